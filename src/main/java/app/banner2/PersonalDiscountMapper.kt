/*
 * Builds a PersonalDiscount from an OrdersPersonalDiscountDto, mapping the optional banner and
 * creator with new mapper instances on every call.
 */
package app.banner2

import app.mapper.UserImageMapper
import app.mapper.UserMapper
import com.vk.api.generated.orders.dto.OrdersPersonalDiscountDto
import personal.PersonalDiscount

class PersonalDiscountMapper {

    /**
     * The banner goes straight through ActionBannerDtoMapper rather than ActionBannerMapper, so a
     * null dto.j() still gives an ActionBannerInfo, not an EmptyActionBanner. Missing votes become
     * 0.
     */
    fun map(dto: OrdersPersonalDiscountDto): PersonalDiscount {
        return PersonalDiscount(
            discount = dto.b(),
            currency = dto.c()?.value,
            summary = dto.e(),
            banner = dto.a()?.let { ActionBannerDtoMapper().map(it) },
            votes = dto.d() ?: 0,
            creator = dto.f()?.let { UserMapper(UserImageMapper()).mapUser(it) },
        )
    }

}
