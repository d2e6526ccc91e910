package com.obrinix.modelDAO;

/**
 * Body of Balance/UnitsNested. No screen sends this request, so it carries no fields.
 */
public class BalanceUnitNestedDAO {
}
