package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Matisse's MimeType (see Matisse): the kinds the picker may offer.
 */
public enum MimeType {
    JPEG, PNG, GIF, MP4;

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
