package com.model.sketch3d;

import com.model.sketch3d.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (not a test: surefire runs it only when named): the backend stand-in,
 * then the app from its launcher, and a PNG of the screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppRun.backend();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle(3000);
        System.out.println("screen: " + AppRun.screenshot("start").getAbsolutePath());
    }
}
