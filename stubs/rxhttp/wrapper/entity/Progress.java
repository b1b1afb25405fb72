/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.entity.Progress.
 * How far a download has come; totalSize is -1 when the server sends no length.
 */
package rxhttp.wrapper.entity;

public class Progress {
    private final long currentSize;
    private final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /** 0 to 1; 0 while the total size is unknown. */
    public float getFraction() {
        return totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }

    /** 0 to 100. */
    public int getProgress() {
        return (int) (getFraction() * 100);
    }
}
