package identity

/**
 * An entry of the user's contact card, as ContactInfoApi hands it.
 */
class Address
