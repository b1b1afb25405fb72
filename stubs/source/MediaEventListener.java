/*
 * Stand-in for ExoPlayer (served, 2.19.1) MediaSourceEventListener over the stand-in PeriodId
 * family, with the events PermissionRequestHelper (kind 5) forwards.
 */
package source;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEvent, MediaLoadData loadData, IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, MediaLoadData loadData);
}
