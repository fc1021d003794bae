package config

/**
 * The personal discount configuration that ConfigApi.getAppConfig answers with.
 */
class PersonalDiscount
