package com.obrinix.modelDAO;

/**
 * Body of Base/ObrinixMap. No screen sends this request, so it carries no fields.
 */
public class ObrinixMapDAO {
}
