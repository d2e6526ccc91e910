/*
 * Holds six connection values named for RabbitMQ: device, deviceId, routeKey, type, application
 * and an isActiveNotification flag. The constructor sets all six together, and each is exposed
 * through a plain getter and setter with no checks.
 */
package com.obrinix.modelDAO;

public class RabbitMqConnectionDAO {

    private String device;

    private String deviceId;

    private String routeKey;

    private String type;

    private String application;

    private boolean isActiveNotification;

    /**
     * Five String parameters come first, in the order device, deviceId, routeKey, type,
     * application, so any two can be swapped at a call site without a compile error.
     */
    public RabbitMqConnectionDAO(String device, String deviceId, String routeKey, String type, String application, boolean isActiveNotification) {
        this.device = device;
        this.deviceId = deviceId;
        this.routeKey = routeKey;
        this.type = type;
        this.application = application;
        this.isActiveNotification = isActiveNotification;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isActiveNotification() {
        return isActiveNotification;
    }

    public void setActiveNotification(boolean activeNotification) {
        isActiveNotification = activeNotification;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }
}
