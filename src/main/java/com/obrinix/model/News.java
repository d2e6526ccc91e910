package com.obrinix.model;

/**
 * Answer of the news Get call. No screen reads its fields, so it carries none.
 */
public class News {
}
