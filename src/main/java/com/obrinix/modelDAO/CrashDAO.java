/*
 * Carries one crash report as ten plain fields: device and app details, the exception text, two
 * status flags and a free description. The constructor sets all of them together, and each has one
 * getter and one setter with no parsing or checking, so createDate and the version fields stay
 * exactly as the strings passed in.
 */
package com.obrinix.modelDAO;

public class CrashDAO {

    /**
     * Kept as a string rather than a date type, so sorting or comparing reports by it depends on
     * the format the caller supplies.
     */
    private String createDate;

    private String operatingSystem;

    private String deviceModel;

    private String appVersion;

    private String deviceVersion;

    private String phoneNumber;

    /**
     * Held as plain text rather than a Throwable, so it is stored in full as passed and may be
     * null.
     */
    private String exception;

    private boolean isRelease;

    private boolean isResolve;

    private String description;

    public CrashDAO(String createDate, String operatingSystem, String deviceModel, String appVersion, String deviceVersion, String phoneNumber, String exception, boolean isRelease, boolean isResolve, String description) {
        // Seven String parameters come first, in the order createDate, operatingSystem,
        // deviceModel, appVersion, deviceVersion, phoneNumber, exception, so a call that swaps two
        // of them still compiles.
        this.createDate = createDate;
        this.operatingSystem = operatingSystem;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.deviceVersion = deviceVersion;
        this.phoneNumber = phoneNumber;
        this.exception = exception;
        this.isRelease = isRelease;
        this.isResolve = isResolve;
        this.description = description;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void setRelease(boolean release) {
        isRelease = release;
    }

    public boolean isResolve() {
        return isResolve;
    }

    public void setResolve(boolean resolve) {
        isResolve = resolve;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
