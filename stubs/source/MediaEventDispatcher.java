/*
 * Stand-in for ExoPlayer (served, 2.19.1) MediaSourceEventListener.EventDispatcher: sends each
 * event to every listener for one window and period.
 */
package source;

import java.io.IOException;
import java.util.List;

/**
 * Calls each listener straight away on the calling thread, in list order, unlike ExoPlayer's
 * dispatcher, which runs each event through the Handler registered with its listener and posts it
 * unless already on that Handler's thread.
 */
public class MediaEventDispatcher {
    public final List<MediaEventListener> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public MediaEventDispatcher(List<MediaEventListener> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void loadStarted(LoadEventInfo loadEvent, MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, periodId, loadEvent, loadData);
        }
    }

    public void loadCompleted(LoadEventInfo loadEvent, MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, periodId, loadEvent, loadData);
        }
    }

    public void loadCanceled(LoadEventInfo loadEvent, MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, periodId, loadEvent, loadData);
        }
    }

    public void loadError(LoadEventInfo loadEvent, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadError(windowIndex, periodId, loadEvent, loadData, error, wasCanceled);
        }
    }

    public void downstreamFormatChanged(MediaLoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
        }
    }
}
