/*
 * Stand-in for coil (served, 2.4.0) ImmutableHardwareBitmapService: one fixed answer for every size.
 */
package coil.util;

import coil.size.Size;

public final class l_2 implements HardwareBitmapService {
    private final boolean allowHardware;

    public l_2(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean allowHardwareMainThread(Size size) {
        return allowHardware;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return allowHardware;
    }
}
