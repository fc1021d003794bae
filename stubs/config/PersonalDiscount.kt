// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the personal discount
// that ConfigApi hands out.
package config

/**
 * The personal discount configuration that ConfigApi.getAppConfig answers with.
 */
class PersonalDiscount
