package com.obrinix.modelDAO;

/**
 * What the app tells the server at start: system, app version, store, device and push token.
 */
public class StartDAO {

    private String os;

    private String appVersion;

    private String store;

    private String osVersion;

    private String deviceName;

    private String firebaseToken;

    private String androidId;

    public StartDAO(String os, String appVersion, String store, String osVersion, String deviceName, String firebaseToken, String androidId) {
        this.os = os;
        this.appVersion = appVersion;
        this.store = store;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
        this.firebaseToken = firebaseToken;
        this.androidId = androidId;
    }
}
