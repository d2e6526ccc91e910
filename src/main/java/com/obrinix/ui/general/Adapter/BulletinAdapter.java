/*
 * Declares BulletinAdapter, a class with no fields, methods or declared supertype.
 */
package com.obrinix.ui.general.Adapter;

public class BulletinAdapter {
}
