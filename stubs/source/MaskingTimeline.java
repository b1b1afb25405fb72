/*
 * Stand-in for ExoPlayer (served, 2.19.1) MaskingMediaSource.MaskingTimeline in field form: the
 * placeholder period key, and the real period key it stands in for.
 */
package source;

public class MaskingTimeline {
    public static final Object MASKING_PERIOD_KEY = new Object();
    public Object replacedPeriodKey;
}
