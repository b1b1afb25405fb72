package com.model.sketch3d.data;

import enums.EnumEntryList;
import support.Helpers;

public enum EnumGesture {
    ROTATION,
    SCALE,
    TRANSLATE,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = Helpers.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
