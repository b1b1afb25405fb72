/*
 * Stand-in for ExoPlayer (served, 2.19.1) DrmSessionEventListener.EventDispatcher: sends each DRM
 * event to every listener for one window and period.
 */
package drm;

import java.util.List;

import source.PeriodId;

/**
 * Calls each listener at once on the caller's thread, unlike ExoPlayer, which posts every event to
 * the handler paired with that listener.
 */
public class DrmEventDispatcher {
    public final List<DrmEventListener> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventDispatcher(List<DrmEventListener> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void drmSessionAcquired(int state) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionAcquired(windowIndex, periodId, state);
        }
    }

    public void drmKeysLoaded() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysLoaded(windowIndex, periodId);
        }
    }

    public void drmSessionManagerError(Exception error) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionManagerError(windowIndex, periodId, error);
        }
    }

    public void drmKeysRestored() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, periodId);
        }
    }

    public void drmKeysRemoved() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex, periodId);
        }
    }

    public void drmSessionReleased() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionReleased(windowIndex, periodId);
        }
    }
}
