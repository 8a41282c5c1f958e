/*
 * Nested resource holder for attribute ids; it declares no members.
 */
package com.milatec.music.songer.player.andline;

public final class R$attr {
}
