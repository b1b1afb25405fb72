/*
 * Stand-in for an R8 merge of androidx.core Pools.SimplePool and the constraintlayout-solver pool,
 * as app.permission.PermissionRequestHelper builds it: room for up to maxSize pooled objects.
 */
package solver;

public final class ObjectPool {
    private final Object[] pool;

    public ObjectPool(int maxSize, int kind) {
        this.pool = new Object[maxSize];
    }
}
