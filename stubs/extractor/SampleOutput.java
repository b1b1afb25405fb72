/*
 * Stand-in for ExoPlayer (served, 2.19.1) TrackOutput for the R8 form of Format
 * (com.google.android.exoplayer2.r0_2).
 */
package extractor;

import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface SampleOutput {
    void format(r0_2 format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
