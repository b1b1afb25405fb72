/*
 * Lists three gesture kinds plus NONE; getEntries exposes the constants as one list built once
 * when the enum loads.
 */
package com.model.sketch3d.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EnumGesture {
    ROTATION,
    SCALE,
    TRANSLATE,
    NONE;

    private static final EnumEntries<EnumGesture> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EnumGesture> getEntries() {
        return $ENTRIES;
    }
}
