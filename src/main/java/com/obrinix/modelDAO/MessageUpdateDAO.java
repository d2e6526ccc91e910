package com.obrinix.modelDAO;

/**
 * Body of Message/Update. No screen sends this request, so it carries no fields.
 */
public class MessageUpdateDAO {
}
