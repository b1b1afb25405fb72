/*
 * Stand-in for ExoPlayer (served, 2.19.1) Format in R8's form, built from a q0_2 builder; a() is
 * buildUpon.
 */
package com.google.android.exoplayer2;

public final class r0_2 {
    public final String sampleMimeType;
    /** The subsample offset in microseconds. */
    public final long A;

    public r0_2(q0_2 builder) {
        this.sampleMimeType = builder.k;
        this.A = builder.o;
    }

    public q0_2 a() {
        q0_2 builder = new q0_2();
        builder.k = sampleMimeType;
        builder.o = A;
        return builder;
    }
}
