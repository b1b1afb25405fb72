package com.model.sketch3d;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import app.scene.MembershipUtil;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.model.sketch3d.data.UserInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What tests and the start command share: the backend stand-in on this machine, waiting for the
 * app's background work, and a PNG of every window on the screen.
 */
public final class AppRun {

    private static String backend;

    private AppRun() {}

    /** Starts the backend stand-in once and points the app's address setting at it. */
    public static synchronized String backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("sketch3d.backend", backend);
        return backend;
    }

    /** Runs the steps with the app's address setting pointed at a closed port, then back at the stand-in. */
    public static void backendDown(Runnable steps) {
        System.setProperty("sketch3d.backend", "http://127.0.0.1:9");
        try {
            steps.run();
        } finally {
            backend();
        }
    }

    /** A form POST to the backend stand-in, for a test's own setup; the envelope as JSON. */
    public static JsonObject post(String name, String... params) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(backend() + "/" + name).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Registers the account (if new) and logs it in on the backend stand-in, then stores the user as
     * the login screen does, with the clause agreed.
     */
    public static UserInfoBean signIn(String account) throws IOException {
        post("Register", "Account", account, "Password", "pw");
        UserInfoBean user = new Gson().fromJson(post("Login", "Account", account, "Password", "pw").get("data"), UserInfoBean.class);
        MembershipUtil.put(true, "readClause");
        MembershipUtil.saveUserInfo(user);
        return user;
    }

    /**
     * Runs the main looper, its clock moving on in small steps, until the condition holds (requests
     * run on other threads); fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the fake clock pass the 500 ms in which onDebounceClick drops a second click on a view. */
    public static void pastDebounce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The first web view under root. */
    public static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
    /** The class of the next activity the given one started. */
    public static String startedClass(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the app's pending work settle for a while (for screens that show no end state). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The first view under root showing exactly this text (DialogX dialogs live in the decor view). */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws every window (activities first, then dialogs and the rest) into one PNG. */
    public static File screenshot(String name) throws IOException {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        Arrays.sort(names, Comparator.comparingInt(root -> ((WindowManager.LayoutParams) windows.getRootView(root).getLayoutParams()).type));
        View first = windows.getRootView(names[0]);
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (String root : names) {
            View view = windows.getRootView(root);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            view.draw(canvas);
            canvas.restore();
        }
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
