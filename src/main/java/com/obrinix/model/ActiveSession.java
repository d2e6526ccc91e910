/*
 * Holds the user's signed-in sessions as a list of ValueDTO entries, one per device, each with its
 * session id, creation time, IP address and device details.
 */
package com.obrinix.model;

import java.util.Date;
import java.util.List;

/**
 * The sessions (signed-in devices) of the user.
 */
public class ActiveSession {
    /**
     * setValue replaces the whole list; the field is null until it is set.
     */
    private List<ValueDTO> value;

    public List<ValueDTO> getValue() {
        return value;
    }

    public void setValue(List<ValueDTO> value) {
        this.value = value;
    }

    /**
     * One signed-in device.
     */
    public static class ValueDTO {
        /**
         * ValueDTO has getters only, so its fields keep their defaults (null or false) unless they
         * are set from outside this class, as by reflection.
         */
        private String sessionId;
        private Date created;
        private boolean isCurrent;
        private String ipAddress;
        private String osFamily;
        private String deviceBrand;
        private String deviceFamily;
        private String deviceModel;

        public String getSessionId() {
            return sessionId;
        }

        public Date getCreated() {
            return created;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getOsFamily() {
            return osFamily;
        }

        public String getDeviceBrand() {
            return deviceBrand;
        }

        public String getDeviceFamily() {
            return deviceFamily;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }
}
