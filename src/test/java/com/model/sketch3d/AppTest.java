/*
 * Checks under Robolectric that starting the application stores it as the companion's context and
 * builds the shared OkHttpClient with its timeouts, disk cache and retry interceptor.
 */
package com.model.sketch3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import client.ClientHolder;
import companion.AppCompanion;
import interceptor.RetryInterceptor;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startKeepsTheContextAndBuildsTheOneClient() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppCompanion.getContext());
        OkHttpClient client = ClientHolder.instance.client;
        assertEquals(15_000, client.connectTimeoutMillis());
        assertEquals(15_000, client.readTimeoutMillis());
        assertEquals("net_cache", client.cache().directory().getName());
        assertTrue(client.cache().maxSize() > 0);
        // Index 0 means RetryInterceptor must stay the first interceptor added; with maxRetry 7 a
        // call that keeps failing is tried 8 times before the last IOException is thrown.
        assertEquals(7, ((RetryInterceptor) client.interceptors().get(0)).maxRetry);
    }
}
