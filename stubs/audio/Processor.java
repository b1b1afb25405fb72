/*
 * Stand-in for ExoPlayer (served, 2.19.1) AudioProcessor as the copy of
 * DefaultAudioSink.DefaultAudioProcessorChain in app.multi.MultiTypeHolder (kind 7) uses it: the
 * processor type of the chain and the shared empty buffer.
 */
package audio;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;

public interface Processor {
    ByteBuffer EMPTY_BUFFER = AudioProcessor.EMPTY_BUFFER;
}
