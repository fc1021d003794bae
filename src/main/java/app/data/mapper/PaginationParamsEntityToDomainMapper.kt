package app.data.mapper

import app.comments.Page
import blogger.comment.PaginationParams

/**
 * Copies label and urlParams unchanged into a Page.
 */
class PaginationParamsEntityToDomainMapper {

    fun map(from: PaginationParams): Page = Page(from.label, from.urlParams)
}
