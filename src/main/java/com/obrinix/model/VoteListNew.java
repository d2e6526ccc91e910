package com.obrinix.model;

/**
 * Answer of the GraphQL vote list. No screen reads its fields, so it carries none.
 */
public class VoteListNew {
}
