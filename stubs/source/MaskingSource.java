/*
 * Stand-in for ExoPlayer (served, 2.19.1) MaskingMediaSource in field form (it is a composite
 * source): the masking timeline it shows until the real one is known.
 */
package source;

public class MaskingSource extends CompositeSource {
    public MaskingTimeline timeline;
}
