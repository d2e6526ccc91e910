/*
 * Holds details about a client device as one mutable object: device brand, family and model, a
 * spider flag, OS family with four version parts, an Android id, the application version and a
 * store. All twelve values come in through one positional constructor and can then be changed one
 * at a time through setters. toString renders all of them on a single brace-wrapped line.
 */
package com.obrinix.model;

public class UserAgent {
    private String deviceBrand;
    private String deviceFamily;
    private String deviceModel;
    private boolean deviceIsSpider;
    private String osFamily;
    private String osMajor;
    private String osMinor;
    private String osPatch;
    private String osPatchMinor;
    private String androidId;
    private String applicationVersion;
    private String store;

    /**
     * Arguments are positional and all but the fourth are Strings, so swapping two string
     * arguments still compiles but puts values in the wrong fields. The OS version parts come in
     * the order major, minor, patch, patchMinor.
     */
    public UserAgent(String deviceBrand, String deviceFamily, String deviceModel, boolean deviceIsSpider, String osFamily, String osMajor, String osMinor, String osPatch, String osPatchMinor, String androidId, String applicationVersion, String store)
    {
        this.deviceBrand = deviceBrand;
        this.deviceFamily = deviceFamily;
        this.deviceModel = deviceModel;
        this.deviceIsSpider = deviceIsSpider;
        this.osFamily = osFamily;
        this.osMajor = osMajor;
        this.osMinor = osMinor;
        this.osPatch = osPatch;
        this.osPatchMinor = osPatchMinor;
        this.androidId = androidId;
        this.applicationVersion = applicationVersion;
        this.store = store;
    }

    @Override
    public String toString() {
        // Builds key:'value' pairs with single-quoted string values, except deviceIsSpider, which
        // is written unquoted as key=value. A null string prints as 'null' inside the quotes. For
        // example, brand "X" with spider true renders as {deviceBrand:'X', ...,
        // deviceIsSpider=true, ...}. Because of the single quotes and the '=', a JSON parser
        // cannot read the result.
        return "{" +
                "deviceBrand:'" + deviceBrand + '\'' +
                ", deviceFamily:'" + deviceFamily + '\'' +
                ", deviceModel:'" + deviceModel + '\'' +
                ", deviceIsSpider=" + deviceIsSpider +
                ", osFamily:'" + osFamily + '\'' +
                ", osMajor:'" + osMajor + '\'' +
                ", osMinor:'" + osMinor + '\'' +
                ", osPatch:'" + osPatch + '\'' +
                ", osPatchMinor:'" + osPatchMinor + '\'' +
                ", androidId:'" + androidId + '\'' +
                ", applicationVersion:'" + applicationVersion + '\'' +
                ", store:'" + store + '\'' +
                '}';
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceFamily() {
        return deviceFamily;
    }

    public void setDeviceFamily(String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Uses a get prefix rather than is for this boolean, so the accessor names for this field do
     * not pair as isX/setX.
     */
    public boolean getDeviceIsSpider() {
        return deviceIsSpider;
    }

    public void setDeviceIsSpider(boolean deviceIsSpider) {
        this.deviceIsSpider = deviceIsSpider;
    }

    public String getOsFamily() {
        return osFamily;
    }

    public void setOsFamily(String osFamily) {
        this.osFamily = osFamily;
    }

    public String getOsMajor() {
        return osMajor;
    }

    public void setOsMajor(String osMajor) {
        this.osMajor = osMajor;
    }

    public String getOsMinor() {
        return osMinor;
    }

    public void setOsMinor(String osMinor) {
        this.osMinor = osMinor;
    }

    public String getOsPatch() {
        return osPatch;
    }

    public void setOsPatch(String osPatch) {
        this.osPatch = osPatch;
    }

    public String getOsPatchMinor() {
        return osPatchMinor;
    }

    public void setOsPatchMinor(String osPatchMinor) {
        this.osPatchMinor = osPatchMinor;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
