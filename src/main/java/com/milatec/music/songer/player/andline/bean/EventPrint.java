/*
 * Gathers one event record. The constructor fills identity, device and app fields from PrefStore,
 * android.os.Build and the application context. Every other field stays null, or zero, until a
 * caller sets it through the plain getter and setter pairs. Each instance draws a fresh random
 * UUID for lid, so two records never share it unless setLid overwrites one.
 * MusicApplication.getContext() must already return a context when the constructor runs, since the
 * package name and version are read from it.
 */
package com.milatec.music.songer.player.andline.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.prefs.PrefStore;

import java.util.UUID;

import validation.Checks;

import app.dispatch2.StringDecoder;

public final class EventPrint {
    private String uId, adStatus, adPosition, adInfo, position, scene;
    private String currency, flow, lid, model, brand, pkg, versionCode, sdkCode, rererrer;
    /**
     * Seeded from a stored int in the constructor, and 0 when the store has no value for that key.
     */
    private int adTotal;
    /**
     * Boxed so it can stay null when no amount was set, which means getMicros can return null.
     */
    private Long micros;
    private String information, messageToken, source;

    public EventPrint(){
        // Read from PrefStore under a decoded key, with null as the default when nothing is
        // stored.
        uId = PrefStore.getStore().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // A new random identifier per instance; the constructor does not persist it.
        lid = UUID.randomUUID().toString();
        adTotal = PrefStore.getStore().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        String tempModel = Build.MODEL;
        // Build.MODEL goes through Checks.checkNotNull before it is stored; brand and the release
        // string below follow the same step.
        Checks.checkNotNull(tempModel,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        model = tempModel;

        String tempBrand = Build.BRAND;
        Checks.checkNotNull(tempBrand,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        brand = tempBrand;
        String tempPkg = MusicApplication.getContext().getPackageName();
        pkg= tempPkg;

        Context mContext = MusicApplication.getContext();
        Checks.checkNotNull(mContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String mVersionName = null;
        try {
            // Flags 0 ask PackageManager for the basic package info only. If the lookup throws,
            // the stack trace is printed and versionCode keeps null. versionCode receives the
            // version name string, not the numeric code.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            mVersionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionCode = mVersionName;

        // sdkCode holds the OS release string, not the integer API level.
        String tempVersion = Build.VERSION.RELEASE;
        Checks.checkNotNull(tempVersion,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkCode= tempVersion;
        // Unlike uId, this lookup passes a decoded default, which is returned when nothing is
        // stored under the key.
        rererrer = PrefStore.getStore().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // messageToken comes from PrefStore's static getString, and no key is passed here.
        messageToken = PrefStore.getString();
    }

    public final String getAdInfo() {
        return adInfo;
    }

    public final String getAdPosition() {
        return adPosition;
    }

    public final String getAdStatus() {
        return adStatus;
    }

    public final int getAdTotal() {
        return adTotal;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getFlow() {
        return flow;
    }

    public final String getInformation() {
        return information;
    }

    public final String getLid() {
        return lid;
    }

    public final String getMessageToken() {
        return messageToken;
    }

    public final Long getMicros() {
        return micros;
    }

    public final String getModel() {
        return model;
    }

    public final String getPkg() {
        return pkg;
    }

    public final String getPosition() {
        return position;
    }

    public final String getRererrer() {
        return rererrer;
    }

    public final String getScene() {
        return scene;
    }

    public final String getSdkCode() {
        return sdkCode;
    }

    public final String getSource() {
        return source;
    }

    public final String getUId() {
        return uId;
    }

    public final String getVersionCode() {
        return versionCode;
    }

    public final void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public final void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public final void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public final void setAdTotal(int adTotal) {
        this.adTotal = adTotal;
    }

    /**
     * setBrand, setModel and setSdkCode pass their argument through Checks.checkNotNullParameter
     * before storing it. The other setters store whatever they receive, null included.
     */
    public final void setBrand(String brand) {
        Checks.checkNotNullParameter(brand,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.brand = brand;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFlow(String flow) {
        this.flow = flow;
    }

    public final void setInformation(String information) {
        this.information = information;
    }

    public final void setLid(String lid) {
        this.lid = lid;
    }

    public final void setMessageToken(String messageToken) {
        this.messageToken = messageToken;
    }

    public final void setMicros(Long micros) {
        this.micros = micros;
    }

    public final void setModel(String model) {
        Checks.checkNotNullParameter(model,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.model = model;
    }

    public final void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setRererrer(String rererrer) {
        this.rererrer = rererrer;
    }

    public final void setScene(String scene) {
        this.scene = scene;
    }

    public final void setSdkCode(String sdkCode) {
        Checks.checkNotNullParameter(sdkCode,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sdkCode = sdkCode;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUId(String uId) {
        this.uId = uId;
    }

    public final void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
