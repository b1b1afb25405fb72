/*
 * Sets up process-wide services once when the application starts. It stores the application
 * context in a shared holder, then initializes key-value storage, screen adaptation, toasts and
 * dialogs. After that it builds one OkHttp client and publishes it through ClientHolder for other
 * code to reuse. The context is stored before anything else, and the client's cache directory is
 * later read through AppCompanion.getContext(). TLS uses the platform default trust manager found
 * by defaultTrustManager, and a failure while setting it up ends startup with an AssertionError.
 */
package com.model.sketch3d;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import client.ClientHolder;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.util.TextInfo;
import com.tencent.mmkv.MMKV;

import companion.AppCompanion;

import delegate.AppContextHolder;

import interceptor.RetryInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import property.AppProperty;

import rxhttp.wrapper.utils.RxHttpConfig;

public final class App extends Application {

    public static final AppCompanion Companion = new AppCompanion();

    /**
     * Shared holder whose value is set to the application context in onCreate.
     */
    public static final AppContextHolder appContextHolder = new AppContextHolder();

    /**
     * Applied to each of the connect, read and write timeouts, in seconds.
     */
    private static final int TIMEOUT_SECONDS = 15;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the HTTP response cache kept under
     * net_cache.
     */
    private static final long CACHE_BYTES = 10 * 1024 * 1024;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // 使用AppContextHolder保存AppContext
        AppProperty contextProperty = AppCompanion.delegatedProperties[0];
        Intrinsics.checkNotNullParameter(contextProperty, "property");
        // Set before the HTTP client is built, which looks up its cache directory through
        // AppCompanion.getContext().
        appContextHolder.value = applicationContext;

        MMKV.initialize(this);

        // Font scaling is excluded and the private scale is fixed at 1, so AutoSize sizes text
        // without the system font scale.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setPrivateFontScale(1f);

        Toaster.init(this);
        // 初始化Dialogx
        DialogX.init(this);
        // The theme follows the system setting, dialog calls are moved onto the UI thread, only
        // one pop tip shows at a time, and tip text is 18 and centered.
        DialogX.globalTheme = DialogX.THEME.AUTO;
        DialogX.autoRunOnUIThread = true;
        DialogX.onlyOnePopTip = true;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontSize(18);
        textInfo.setGravity(Gravity.CENTER);
        DialogX.tipTextInfo = textInfo;

        X509TrustManager trustManager;
        SSLSocketFactory sSLSocketFactory;
        try {
            // No key managers and the default SecureRandom (both null); only the platform trust
            // manager decides which server certificates are accepted.
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            trustManager = defaultTrustManager();
            sSLContext.init(null, new TrustManager[]{trustManager}, null);
            sSLSocketFactory = sSLContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            // Reaching this means the platform has no TLS or no usable default trust store;
            // rethrowing as AssertionError stops startup.
            throw new AssertionError(e);
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(TIMEOUT_SECONDS, unit);
        builder.readTimeout(TIMEOUT_SECONDS, unit);
        builder.writeTimeout(TIMEOUT_SECONDS, unit);
        // The cache lives in a net_cache folder inside the app cache directory and is capped at
        // CACHE_BYTES.
        builder.cache(new Cache(new File(AppCompanion.getContext().getCacheDir(), "net_cache"), CACHE_BYTES));
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // The interceptor is given a retry limit of 7 before it is added to the client.
        retryInterceptor.maxRetry = 7;
        builder.addInterceptor(retryInterceptor);
        Intrinsics.checkNotNullExpressionValue(sSLSocketFactory, "sSLSocketFactory");
        // The builder makes the certificate chain cleaner from the same trust manager, so chains
        // are cleaned against the same trust decisions.
        builder.sslSocketFactory(sSLSocketFactory, trustManager);

        // The single built client is published here for network code to share.
        ClientHolder.instance.client = builder.build();

        // rxhttp 请求框架初始化
        RxHttpConfig.debug = false;
        RxHttpConfig.segmentPrint = false;
        RxHttpConfig.indentSpaces = -1;
    }

    /**
     * Returns the first X509TrustManager from the platform default TrustManagerFactory.
     * Initializing the factory with a null KeyStore makes it use the system's default trusted
     * certificates. If none of the returned managers is an X509TrustManager, it throws
     * IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
