/*
 * Subclasses AppGlideModule without overriding anything, so Glide keeps its defaults.
 */
package com.milatec.music.songer.player.andline;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {

}
