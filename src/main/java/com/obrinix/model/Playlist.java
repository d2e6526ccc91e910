package com.obrinix.model;

/**
 * Answer of the user playlist call. No screen reads its fields, so it carries none.
 */
public class Playlist {
}
