/*
 * Pairs an allowed flag with a list of c_2 intents.
 */
package app.cynevo

import com.vk.superapp.api.dto.app.c_2

data class CyneVoMessageStatus(val isAllowed: Boolean, val intents: List<c_2>)
