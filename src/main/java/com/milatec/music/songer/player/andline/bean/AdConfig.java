/*
 * Mutable holder for one ad slot's channel, type, unit ID, scene, weight and loading state, with a
 * plain getter and setter per field and no validation, so any value, including null, is accepted.
 */
package com.milatec.music.songer.player.andline.bean;

/**
 * 广告配置bean
 *
 */
public final class AdConfig {
    private String adChannel;  // 广告渠道
    private String adType;    // 广告类型
    private String adUnitId;     // 广告id
    private String adValueType;
    /**
     * Typed as Object so any loaded ad or view can be stored; callers must cast it back to the
     * type they put in.
     */
    private Object adView;      // 广告显示
    /**
     * Starts at 1, so a config whose weight is never set still counts with weight 1 rather than 0.
     */
    private int adWeight = 1;   // 广告权重
    /**
     * Zero until setLoadTime is called; this class applies no unit or clock of its own.
     */
    private long loadTime;   // 加载时间
    /**
     * False by default; written through setLoading and read through isLoading.
     */
    private boolean isLoading;  //是否正在加载
    private String scene;  // 广告场景

    public final String getAdChannel() {
        return adChannel;
    }

    public final String getAdType() {
        return adType;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getAdValueType() {
        return adValueType;
    }

    public final Object getAdView() {
        return adView;
    }

    public final int getAdWeight() {
        return adWeight;
    }

    public final long getLoadTime() {
        return loadTime;
    }

    public final String getScene() {
        return scene;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setAdChannel(String adChannel) {
        this.adChannel = adChannel;
    }

    public final void setAdType(String adType) {
        this.adType = adType;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdValueType(String adValueType) {
        this.adValueType = adValueType;
    }

    public final void setAdView(Object adView) {
        this.adView = adView;
    }

    public final void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    public final void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setScene(String scene) {
        this.scene = scene;
    }
}
