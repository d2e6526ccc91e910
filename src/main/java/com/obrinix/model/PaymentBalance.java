package com.obrinix.model;

/**
 * Answer of the payment balance call. No screen reads its fields, so it carries none.
 */
public class PaymentBalance {
}
