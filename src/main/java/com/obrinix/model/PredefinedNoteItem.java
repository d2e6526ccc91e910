package com.obrinix.model;

/**
 * A predefined note of the note items call. No screen reads its fields, so it carries none.
 */
public class PredefinedNoteItem {
}
