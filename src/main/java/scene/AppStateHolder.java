package scene;

import state.AppState;

/**
 * Holds the one AppState.
 */
public final class AppStateHolder {
    public static final AppState appState = new AppState();
}
