// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the account toggles that
// AccountApi.getToggles hands out.
package app.profile

/**
 * The account's feature toggles that AccountApi.getToggles answers with.
 */
class AccountToggles
