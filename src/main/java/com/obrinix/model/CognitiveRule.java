package com.obrinix.model;

/**
 * A rule of the GraphQL cognitive rules list. No screen reads its fields, so it carries none.
 */
public class CognitiveRule {
}
