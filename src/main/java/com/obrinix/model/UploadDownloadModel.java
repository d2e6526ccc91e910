/*
 * Holds the parsed upload answer as a single list of entries, each pairing a code with a hash
 * name, both read-only through getters.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Answer of an upload: one entry per stored file.
 */
public class UploadDownloadModel {
    private List<ValueDTO> value;

    public List<ValueDTO> getValue() {
        return value;
    }

    public static class ValueDTO {
        private String code;
        private String hashName;

        public String getCode() {
            return code;
        }

        public String getHashName() {
            return hashName;
        }
    }
}
