/*
 * Stand-in for ExoPlayer (served, 2.19.1) ExtractorOutput as the TS section reader in
 * app.multi.MultiTypeHolder (kind 8) calls it: track(id, type) gives the output of one track.
 */
package extractor;

public interface ExtractorSink {
    SampleOutput track(int id, int type);
}
