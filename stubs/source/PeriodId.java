/*
 * Stand-in for ExoPlayer (served, 2.19.1) MediaSource.MediaPeriodId in field form: the period's
 * key; withPeriodKey gives the same id for another key.
 */
package source;

public class PeriodId {
    public final Object periodKey;

    public PeriodId(Object periodKey) {
        this.periodKey = periodKey;
    }

    public PeriodId withPeriodKey(Object newPeriodKey) {
        return periodKey.equals(newPeriodKey) ? this : new PeriodId(newPeriodKey);
    }
}
