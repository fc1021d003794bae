/*
 * List entry wrapping a WebApiApplication, using the fixed view type 3.
 */
package app.identity.items

import com.vk.superapp.api.dto.app.WebApiApplication

internal class AppItem(val app: WebApiApplication) : IdentityListItem(3)
