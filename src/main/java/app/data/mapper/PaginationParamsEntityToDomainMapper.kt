/*
 * Copies the label and URL parameters of a pagination entity into a domain Page.
 */
package app.data.mapper

import app.comments.Page
import comment.PaginationParamsEntity

class PaginationParamsEntityToDomainMapper {

    fun map(from: PaginationParamsEntity): Page = Page(from.label, from.urlParams)
}
