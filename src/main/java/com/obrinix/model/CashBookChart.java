package com.obrinix.model;

/**
 * Answer of the cash book chart call. No screen reads its fields, so it carries none.
 */
public class CashBookChart {
}
