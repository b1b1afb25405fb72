/*
 * Stand-in for cameraview (served, 2.7.2) CameraLogger with the level as an argument
 * (0 verbose, 1 info, 2 warning, 3 error); hands on to CameraLogger.
 */
package cameraengine;

import com.otaliastudios.cameraview.CameraLogger;

public final class EventLogger {
    private final CameraLogger logger;

    private EventLogger(CameraLogger logger) {
        this.logger = logger;
    }

    public static EventLogger create(String tag) {
        return new EventLogger(CameraLogger.create(tag));
    }

    public void log(int level, Object... data) {
        switch (level) {
            case CameraLogger.LEVEL_VERBOSE:
                logger.v(data);
                break;
            case CameraLogger.LEVEL_INFO:
                logger.i(data);
                break;
            case CameraLogger.LEVEL_WARNING:
                logger.w(data);
                break;
            default:
                logger.e(data);
                break;
        }
    }
}
