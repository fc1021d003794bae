/*
 * Turns a CatalogResponseDto into CatalogInfo: membership is true only when isMember equals YES,
 * and null ids become an empty list before c_2.b.c.
 */
package app.mapper

import catalogdto.CatalogResponseDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.superapp.api.dto.app.c_2
import groups.CatalogInfo

internal class CatalogMapper {

    fun mapCatalog(response: CatalogResponseDto): CatalogInfo =
        CatalogInfo(
            isMember = response.isMember == BaseBoolIntDto.YES,
            catalogInfo = c_2.b.c((response.ids.orEmpty()), response.catalogId)
        )
}
