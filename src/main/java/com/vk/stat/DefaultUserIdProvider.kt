/*
 * Supplies UserId.DEFAULT, typed only as Any, each time it is invoked.
 */
package com.vk.stat

import com.vk.dto.common.id.UserId

internal object DefaultUserIdProvider : () -> Any {
    override fun invoke(): Any = UserId.DEFAULT
}
