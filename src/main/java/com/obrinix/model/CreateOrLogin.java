package com.obrinix.model;

/**
 * Answer of the sign up or login step. No screen reads its fields, so it carries none.
 */
public class CreateOrLogin {
}
