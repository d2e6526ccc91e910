/*
 * Callback with one argument-free click method for a single button.
 */
package com.obrinix.components;

public interface SingleButtonListener {
    void onClick();
}
