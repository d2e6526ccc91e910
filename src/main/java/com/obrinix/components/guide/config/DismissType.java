package com.obrinix.components.guide.config;

/**
 * What closes a guide: anywhere means a tap on any part of the screen.
 */
public enum DismissType {
    anywhere
}
