/*
 * Forwards null checks, lateinit failures, closing with a pending cause and child-view lookup by
 * id to Kotlin's Intrinsics and CloseableKt and to ViewBindings, so the app's Java code reaches
 * them through one static class.
 */
package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime and view-binding helpers the app's Java code calls, under one name.
 */
public final class KotlinSupport {
    /**
     * Private so the class is never instantiated; its methods are all static.
     */
    private KotlinSupport() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * When cause is non-null, a failure from close is added to cause as suppressed rather than
     * replacing it; with a null cause it simply closes.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
