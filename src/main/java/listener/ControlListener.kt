package listener

import app.comments.Page
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

/**
 * What the answers control row under a comment reports: load more answers, or collapse them.
 */
interface ControlListener {
    fun onLoadMore(commentId: String, mergeDirection: MergeDirection, page: Page)
    fun onClickCollapse(commentId: String)
}
