package com.obrinix.model;

/**
 * Answer of the subscription discount calculation. No screen reads its fields, so it carries none.
 */
public class CalculateDiscount {
}
