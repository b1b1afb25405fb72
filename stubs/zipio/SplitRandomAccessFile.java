/*
 * Stand-in for zip4j (served, 2.11.5) NumberedSplitRandomAccessFile in field form: current is the
 * part file that reads and seeks go to.
 */
package zipio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class SplitRandomAccessFile extends RandomAccessFile {
    public RandomAccessFile current;

    public SplitRandomAccessFile(File file, String mode) throws FileNotFoundException {
        super(file, mode);
        this.current = this;
    }
}
