/*
 * Stand-in for ExoPlayer (served, 2.19.1) DrmSessionEventListener over the stand-in PeriodId.
 */
package drm;

import source.PeriodId;

/**
 * ExoPlayer gives these empty default bodies; here each implementer must write all.
 */
public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onLegacyDrmSessionAcquired();

    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);
}
