package com.obrinix.model;

/**
 * Answer of the owner and tenant list call. No screen reads its fields, so it carries none.
 */
public class OwnerTenant {
}
