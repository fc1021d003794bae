package promo

/**
 * The promotional content that PromoApi.getPromo answers with.
 */
class UrlPayload
