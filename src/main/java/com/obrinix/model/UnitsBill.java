package com.obrinix.model;

/**
 * Answer of the units bill call. No screen reads its fields, so it carries none.
 */
public class UnitsBill {
}
