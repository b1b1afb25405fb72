package com.model.sketch3d;

/**
 * Launcher icon id (R.mipmap.ic_launcher, used for the update notification).
 */
public final class R$mipmap {
    public static int ic_launcher = 0x7f0f0000;

    private R$mipmap() {}
}
