package com.model.sketch3d;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import certificate.CertificateCleanerFactory;

import client.ClientHolder;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.util.TextInfo;
import com.tencent.mmkv.MMKV;

import companion.AppCompanion;

import delegate.AppContextHolder;

import interceptor.RetryInterceptor;

import intrinsics.Intrinsics;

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

import timeout.TimeoutUtils;

/**
 * Application entry point; onCreate sets up the shared context, storage, UI libraries and the
 * single HTTP client before any screen runs.
 */
public final class App extends Application {

    public static final AppCompanion Companion = new AppCompanion();

    public static final AppContextHolder appContextHolder = new AppContextHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // 使用AppContextHolder保存AppContext
        AppProperty contextProperty = AppCompanion.delegatedProperties[0];
        Intrinsics.checkNotNullParameter(contextProperty, "property");
        // Stored before the HTTP client is built, because the cache setup below asks
        // AppCompanion.getContext() for the cache directory.
        appContextHolder.value = applicationContext;

        MMKV.initialize(this);

        // Ignoring the system font scale and fixing it at 1 keeps adapted sizes the same whatever
        // the user's font setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setPrivateFontScale(1f);

        Toaster.init(this);
        // 初始化Dialogx
        DialogX.init(this);
        DialogX.globalTheme = DialogX.THEME.AUTO;
        // Lets dialogs be shown from background threads; onlyOnePopTip keeps at most one tip
        // visible.
        DialogX.autoRunOnUIThread = true;
        DialogX.onlyOnePopTip = true;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontSize(18);
        textInfo.setGravity(Gravity.CENTER);
        DialogX.tipTextInfo = textInfo;

        // TLS setup from the platform's default trust store; any failure here ends startup with an
        // AssertionError.
        X509TrustManager trustManager;
        SSLSocketFactory sSLSocketFactory;
        try {
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            trustManager = defaultTrustManager();
            sSLContext.init(null, new TrustManager[]{trustManager}, null);
            sSLSocketFactory = sSLContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new AssertionError(e);
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout = TimeoutUtils.checkDuration(unit);
        builder.readTimeout = TimeoutUtils.checkDuration(unit);
        builder.writeTimeout = TimeoutUtils.checkDuration(unit);
        builder.cache = new Cache(new File(AppCompanion.getContext().getCacheDir(), "net_cache"));
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // Retry limit passed to the interceptor.
        retryInterceptor.maxRetry = 7;
        builder.interceptors.add(retryInterceptor);
        Intrinsics.checkNotNullExpressionValue(sSLSocketFactory, "sSLSocketFactory");
        CertificateCleanerFactory certificateCleanerFactory = CertificateCleanerFactory.instance;
        // A new socket factory or trust manager clears the route database, so routes learned under
        // the old TLS setup are not reused.
        if (!Intrinsics.areEqual(sSLSocketFactory, builder.sslSocketFactoryOrNull) || !Intrinsics.areEqual(trustManager, builder.x509TrustManagerOrNull)) {
            builder.routeDatabase = null;
        }
        builder.sslSocketFactoryOrNull = sSLSocketFactory;
        // The chain cleaner is built from the same trust manager, so certificate chains are
        // cleaned against the same trust decisions.
        builder.certificateChainCleaner = CertificateCleanerFactory.instance.build(trustManager);
        builder.x509TrustManagerOrNull = trustManager;

        // One shared client, created only after the builder is fully set.
        ClientHolder.instance.client = new OkHttpClient(builder);

        // rxhttp 请求框架初始化
        RxHttpConfig.debug = false;
        RxHttpConfig.segmentPrint = false;
        RxHttpConfig.indentSpaces = -1;
    }

    /**
     * A null KeyStore selects the system default trust store; the first X509TrustManager found is
     * returned, else IllegalStateException.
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
