package com.obrinix.model;

/**
 * Answer of the application settings call. No screen reads its fields, so it carries none.
 */
public class ApplicationSettingModel {
}
