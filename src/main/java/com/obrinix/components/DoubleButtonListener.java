/*
 * Declares one callback for a positive and one for a negative button click.
 */
package com.obrinix.components;

public interface DoubleButtonListener {
    void onClickPositive();
    void onClickNegative();
}
