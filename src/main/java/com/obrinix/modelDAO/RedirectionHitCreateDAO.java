package com.obrinix.modelDAO;

/**
 * Records that the user was sent to a store page: the store, the device and the app version.
 */
public class RedirectionHitCreateDAO {

    private String source;

    private String os;

    private String deviceName;

    private String osVersion;

    private String appVersion;

    private String referrer;

    private String description;

    public RedirectionHitCreateDAO(String source, String os, String deviceName, String osVersion, String appVersion, String referrer, String description) {
        this.source = source;
        this.os = os;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.referrer = referrer;
        this.description = description;
    }
}
