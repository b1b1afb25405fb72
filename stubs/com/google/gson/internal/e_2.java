/*
 * Stand-in for an R8-merged holder class; kind 7 is zip4j's CentralDirectory, whose m is the list
 * of central directory file headers that app.multi.MultiTypeHolder (kind 15) reads.
 */
package com.google.gson.internal;

import java.util.List;

public final class e_2 {
    public List m;

    public e_2(int kind) {
    }
}
