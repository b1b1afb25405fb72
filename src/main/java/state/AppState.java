package state;

import app.scene.ViewStoreRegistry;

/**
 * The app-wide state; its events are the channels of ViewStoreRegistry.
 */
public final class AppState {
    public final ViewStoreRegistry getEvents() {
        return ViewStoreRegistry.getInstance();
    }
}
