/*
 * Stand-in for ExoPlayer (served, 2.19.1) SilenceSkippingAudioProcessor as a link of the processor
 * chain in app.multi.MultiTypeHolder (kind 7); the chain only builds it.
 */
package audio;

public class PreProcessor implements Processor {
}
