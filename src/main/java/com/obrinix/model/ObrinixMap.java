package com.obrinix.model;

/**
 * Answer of the map call. No screen reads its fields, so it carries none.
 */
public class ObrinixMap {
}
