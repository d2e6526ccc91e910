/*
 * Holds two static, non-final int codes, 1 and 2, for one-button and two-button types.
 */
package com.obrinix.components;

public class FalertButtonType {
    public static int ONE_BUTTON = 1;
    public static int Double_BUTTON = 2;
}
