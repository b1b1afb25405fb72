/*
 * Stand-in for ExoPlayer (served, 2.19.1) CompositeMediaSource in field form: the source's own
 * media and DRM event dispatchers.
 */
package source;

import drm.DrmEventDispatcher;

public class CompositeSource {
    public MediaEventDispatcher eventDispatcher;
    public DrmEventDispatcher drmEventDispatcher;
}
