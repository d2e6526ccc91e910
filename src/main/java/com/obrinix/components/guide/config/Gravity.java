package com.obrinix.components.guide.config;

/**
 * Where a guide's message box goes: auto puts it below the target when the target is in the
 * upper half of the screen and above it otherwise.
 */
public enum Gravity {
    auto
}
