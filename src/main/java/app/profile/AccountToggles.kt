package app.profile

/**
 * The account's feature toggles that AccountApi.getToggles answers with.
 */
class AccountToggles
