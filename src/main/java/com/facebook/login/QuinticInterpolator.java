package com.facebook.login;

import android.view.animation.Interpolator;

/** The copied drag helper's settle curve (17): a quintic ease-out. */
public final class QuinticInterpolator implements Interpolator {
    public final int kind;

    public QuinticInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        float x = t - 1.0f;
        return x * x * x * x * x + 1.0f;
    }
}
