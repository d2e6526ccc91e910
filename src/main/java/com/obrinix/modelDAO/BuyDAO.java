package com.obrinix.modelDAO;

/**
 * Body of Subscription/Buy. No screen sends this request, so it carries no fields.
 */
public class BuyDAO {
}
