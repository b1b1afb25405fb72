/*
 * Stand-in for ExoPlayer (served, 2.19.1) MediaLoadData in field form, over the stand-in PeriodId
 * family: what was loaded and its media time range.
 */
package source;

public class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final Object format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public MediaLoadData(int dataType, int trackType, Object format, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
