/*
 * Stand-in for ExoPlayer (served, 2.19.1) TimestampAdjuster in the field form the TS section reader
 * in app.multi.MultiTypeHolder (kind 8) reads; C.TIME_UNSET marks an unknown time.
 */
package playerutil;

import com.google.android.exoplayer2.C;

public class TimeAdjuster {
    public long firstSampleTimeUs = C.TIME_UNSET;
    public long lastSampleTimeUs = C.TIME_UNSET;
    public long timestampOffsetUs = C.TIME_UNSET;

    public synchronized long getFirstSampleTimeUs() {
        return firstSampleTimeUs;
    }

    public synchronized long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
