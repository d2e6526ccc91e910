package com.obrinix.modelDAO;

/**
 * Body of Subscription/CalculateDiscount. No screen sends this request, so it carries no fields.
 */
public class SubscriptionCalculateDiscountDAO {
}
