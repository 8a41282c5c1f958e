/*
 * Adds no members to CardBean, so it serves only as a distinct subtype.
 */
package com.milatec.music.songer.player.andline.bean;

public final class LocalAudioBean extends CardBean {

}
