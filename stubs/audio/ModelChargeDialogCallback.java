/*
 * Stand-in for ExoPlayer (served, 2.19.1) SonicAudioProcessor as the last link of the processor
 * chain in app.multi.MultiTypeHolder (kind 7): the state fields the chain sets up.
 */
package audio;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class ModelChargeDialogCallback implements Processor {
    public float speed;
    public float pitch;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingSampleRate;
}
