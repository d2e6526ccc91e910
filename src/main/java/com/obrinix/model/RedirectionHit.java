package com.obrinix.model;

/**
 * An entry of the redirection hit list. No screen reads its fields, so it carries none.
 */
public class RedirectionHit {
}
