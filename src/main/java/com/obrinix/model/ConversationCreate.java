package com.obrinix.model;

/**
 * Hub answer of creating a conversation. No screen reads its fields, so it carries none.
 */
public class ConversationCreate {
}
