/*
 * Declares three styleable attribute arrays for color-state and font-family lookups, each empty.
 */
package com.milatec.music.songer.player.andline;

public final class R$styleable {
        public static final int[] ColorStateListItem = {};
        public static final int[] FontFamily = {};
        public static final int[] FontFamilyFont = {};
}
