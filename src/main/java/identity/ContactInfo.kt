package identity

/**
 * The user's contact card, as ContactInfoApi.getContactInfo hands it.
 */
class ContactInfo
