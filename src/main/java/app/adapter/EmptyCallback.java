/*
 * An AdCallback whose loaded and closed hooks do nothing; the constructor's int argument is
 * ignored.
 */
package app.adapter;

import ads.AdCallback;

public final class EmptyCallback extends AdCallback {
   public EmptyCallback(int i) {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdLoaded() {
   }
}
