/*
 * Stand-in for Kotlin's (served) synchronized Lazy under the name R8 gave it: the value is made
 * once, on first use, by the initializer; hands on to kotlin.LazyKt.lazy.
 */
package h7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class m_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public m_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
