/*
 * Logs each ad-source event reported through the ad SDK's status listener via Logger, with a tag
 * and message prefix produced by StringDecoder and the ad info's toString() appended. The two
 * failure callbacks, for bidding and for loading, log a second line carrying the error's full
 * error info. No state is kept between calls.
 */
package ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import app.dispatch2.StringDecoder;

import logging.Logger;

/**
 * Every method decodes its tag and prefix anew on each call.
 */
public final class AdSourceLogger implements ATAdSourceStatusListener {
    @Override
    public final void onAdSourceAttempt(ATAdInfo info) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo info) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo info, AdError error) {
        // Failures log the ad info first, then the error details as a separate entry.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getFullErrorInfo());
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo info) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo info, AdError error) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getFullErrorInfo());
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo info) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
    }
}
