/*
 * Stand-in for zip4j (served, 2.11.5) ZipModel in the field form the header reader copied into
 * app.multi.MultiTypeHolder (kind 15) fills.
 */
package zipmodel;

public class ArchiveModel {
    public EndRecord endOfCentralDirectory;
    public Zip64Locator zip64Locator;
    public Zip64Record zip64Record;
    public boolean zip64Format;
    public boolean splitArchive;
    /** zip4j's CentralDirectory, in R8's merged class. */
    public com.google.gson.internal.e_2 centralDirectory;
}
