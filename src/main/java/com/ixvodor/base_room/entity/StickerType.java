/*
 * Int constants LOCAL -1, CUSTOM 0, HISTORY 1 and NETWORK 2. With SOURCE retention the annotation
 * is dropped after compiling, but the constants stay usable.
 */
package com.ixvodor.base_room.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StickerType {
    int CUSTOM = 0;

    int HISTORY = 1;

    int NETWORK = 2;

    int LOCAL = -1;
}
