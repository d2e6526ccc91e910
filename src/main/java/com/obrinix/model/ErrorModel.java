package com.obrinix.model;

import java.util.List;

/**
 * The error body the server sends with a failed call.
 */
public class ErrorModel {
    private List<String> message;

    public List<String> getMessage() {
        return message;
    }
}
