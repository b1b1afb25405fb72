/*
 * Stand-in for coil (served, 2.4.0) LimitedFileDescriptorHardwareBitmapService, used on API 26 and
 * 27 where each hardware bitmap holds a file descriptor: small bitmaps (a pixel side under 100) are
 * kept in software.
 */
package coil.util;

import coil.size.Dimension;
import coil.size.Size;

public final class m_2 implements HardwareBitmapService {
    private static final int MIN_SIZE = 100;

    @Override
    public boolean allowHardwareMainThread(Size size) {
        return large(size.getWidth()) && large(size.getHeight());
    }

    /** The real service also counts the process's open file descriptors; here none run short. */
    @Override
    public boolean allowHardwareWorkerThread() {
        return true;
    }

    private static boolean large(Dimension dimension) {
        return !(dimension instanceof Dimension.Pixels) || ((Dimension.Pixels) dimension).px > MIN_SIZE;
    }
}
