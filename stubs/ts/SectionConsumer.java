/*
 * Stand-in for ExoPlayer (served, 2.19.1) SectionPayloadReader in the form the TS passthrough
 * reader in app.multi.MultiTypeHolder (kind 8) implements.
 */
package ts;

import com.google.android.exoplayer2.util.ParsableByteArray;

import extractor.ExtractorSink;
import playerutil.TimeAdjuster;

public interface SectionConsumer {
    void initialize(TimeAdjuster adjuster, ExtractorSink output, TrackIds trackIds);

    void writeSample(ParsableByteArray sample);
}
