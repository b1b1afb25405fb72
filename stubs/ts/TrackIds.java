/*
 * Stand-in for ExoPlayer (served, 2.19.1) TsPayloadReader.TrackIdGenerator: nextId moves to the
 * next track id, trackId is the current one and formatId its text form.
 */
package ts;

public class TrackIds {
    public int trackId = -1;

    public void nextId() {
        trackId++;
    }

    public String formatId() {
        return Integer.toString(trackId);
    }
}
