// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the promotional content
// that PromoApi hands out.
package promo

/**
 * The promotional content that PromoApi.getPromo answers with: its address and type, as SimpleResponseMapper maps them.
 */
class UrlPayload(val url: String, val type: String)
