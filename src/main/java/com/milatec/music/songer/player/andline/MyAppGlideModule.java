package com.milatec.music.songer.player.andline;

import imaging.BaseGlideModule;

public class MyAppGlideModule extends BaseGlideModule {

}
