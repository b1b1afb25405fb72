/*
 * Stand-in for ExoPlayer (served, 2.19.1) Format.Builder in the field form R8 gave it, as the TS
 * passthrough section reader copied into app.multi.MultiTypeHolder (kind 8) fills it.
 */
package com.google.android.exoplayer2;

public final class q0_2 {
    /** The sample MIME type. */
    public String k;
    /** The subsample offset in microseconds. */
    public long o;
}
