package com.obrinix.model;

/**
 * Answer of the full messenger contact list. No screen reads its fields, so it carries none.
 */
public class MessengerContact {
}
