/*
 * Backend stand-in (see BackendServer): the comments of video reviews (PrivoFenCommentsRestApi). A
 * review's comments come newest first, PAGE to a page (the "cursor" parameter is the id of the first one of
 * the page); an answer goes under the top comment of its thread, oldest first. Only its author may edit
 * or delete a comment; a like is one per customer. The rows and answers of those whom the asker blocked are left out
 * (as the feeds leave out their clips); the counts stay the clip's.
 */
package backend


object CommentHandlers {
    private const val PAGE = 20

    fun register(server: BackendServer) {
        val comments = server.store.comments

        fun label(text: String) = mapOf("label" to text)

        fun find(call: BackendServer.Call): BackendStore.Comment =
            comments.firstOrNull { it.id == call.path[0] } ?: throw BackendServer.Refused(404, "no comment ${call.path[0]}")

        fun count(reviewId: String) = comments.count { it.reviewId == reviewId }.let { if (it == 1) "1 comment" else "$it comments" }

        // The picture kept for a customer, as the comments show it beside their rows and the asker's input.
        fun picture(customer: com.google.gson.JsonObject?) = customer?.get("avatar")?.let { mapOf("url" to it.asString) }

        fun bootstrap(call: BackendServer.Call, reviewId: String) = mapOf(
            "no_comments" to label("No comments yet"),
            "write_comment" to label("Write a comment"),
            "comment_count" to count(reviewId),
            "comment_max_len" to 500,
            "avatar" to picture(call.customer),
        )

        fun answersOf(comment: BackendStore.Comment) = comments.filter { it.parentId == comment.id }

        fun shown(call: BackendServer.Call, list: List<BackendStore.Comment>) =
            list.filter { it.authorId !in server.store.blocks[call.customer?.get("id")?.asString].orEmpty() }

        fun entity(call: BackendServer.Call, comment: BackendStore.Comment): Map<String, Any?> {
            val me = call.customer?.get("id")?.asString
            val author = server.store.customers[comment.authorId]
            val answers = shown(call, answersOf(comment))
            return mapOf(
                "id" to comment.id,
                "user" to mapOf(
                    "id" to comment.authorId,
                    "nickname" to (author?.get("first_name")?.asString ?: "Customer ${comment.authorId}"),
                    "avatar" to picture(author),
                    "blogger_profile" to mapOf("id" to comment.authorId),
                ),
                "text" to comment.text,
                "created_at" to comment.createdAt,
                "replied_to" to comment.repliedTo?.let { label("@$it") },
                "reply_button" to label("Reply"),
                "delete_button" to label("Delete").takeIf { me == comment.authorId },
                "edit_button" to label("Edit").takeIf { me == comment.authorId },
                "edited" to label("edited").takeIf { comment.edited },
                "is_liked" to (me in comment.likes),
                "likes_label" to comment.likes.size.toString(),
                "answers" to if (comment.parentId == null && answers.isNotEmpty()) {
                    mapOf("label" to "Show answers (${answers.size})", "url_params" to mapOf("cursor" to "0"))
                } else {
                    null
                },
            )
        }

        /**
         * One page of a list from the "cursor" parameter, with the parameters of the pages before and after it. The cursor is
         * a comment's id, found by the ids' order (the list's, newest or oldest first), so a comment deleted or written
         * since the last page neither skips nor repeats one; with "centerize" (a new comment's) the page that holds it.
         */
        fun page(call: BackendServer.Call, all: List<BackendStore.Comment>, newestFirst: Boolean): Pair<List<Map<String, Any?>>, Map<String, Any?>> {
            val list = shown(call, all)
            val restore = call.query["restore_comment_id"]?.let { id -> list.indexOfFirst { it.id == id }.takeIf { it >= 0 } }
            val cursor = call.query["cursor"]?.toIntOrNull()?.let { c -> list.count { if (newestFirst) it.id.toInt() > c else it.id.toInt() < c } }
            val from = (restore ?: cursor?.takeIf { call.query["centerize"] == "true" })?.let { it / PAGE * PAGE } ?: cursor ?: 0
            val items = list.drop(from).take(PAGE)
            val pagination = mapOf(
                "prev" to if (from > 0) mapOf("label" to "Earlier", "url_params" to mapOf("cursor" to list[maxOf(from - PAGE, 0)].id)) else null,
                "next" to if (from + PAGE < list.size) mapOf("label" to "More", "url_params" to mapOf("cursor" to list[from + PAGE].id)) else null,
            )
            return items.map { entity(call, it) } to pagination
        }

        fun topOf(reviewId: String) = comments.filter { it.reviewId == reviewId && it.parentId == null }.reversed()

        server.route("GET", "v7/comments/list/{type}/{review_id}/") { call ->
            val (items, pagination) = page(call, topOf(call.path[1]), newestFirst = true)
            mapOf("bootstrap" to bootstrap(call, call.path[1]), "comments" to items, "pagination" to pagination)
        }
        server.route("GET", "v7/comments/count/{type}/{review_id}/") { call -> mapOf("comments_count" to count(call.path[1])) }
        server.route("POST", "v7/comments/add/{type}/{object_id}/") { call ->
            val comment = server.store.newComment(call.me().get("id").asString, call.path[1], text(call), null, null)
            mapOf("id" to comment.id, "url_params" to mapOf("cursor" to comment.id, "centerize" to "true"))
        }
        server.route("GET", "v7/comments/{comment_id}/answers/") { call ->
            val (items, pagination) = page(call, answersOf(find(call)), newestFirst = false)
            mapOf("answers" to items, "pagination" to pagination)
        }
        server.route("POST", "v7/comments/answer/{comment_id}/") { call ->
            val target = find(call)
            val top = target.parentId?.let { id -> comments.first { it.id == id } } ?: target
            val repliedTo = server.store.customers[target.authorId]?.get("first_name")?.asString ?: "Customer ${target.authorId}"
            val answer = server.store.newComment(call.me().get("id").asString, top.reviewId, text(call), top.id, repliedTo)
            val params = mapOf("cursor" to answer.id, "centerize" to "true")
            mapOf(
                "id" to answer.id,
                "url_params" to params,
                "pagination" to mapOf("label" to "Answers", "url_params" to params),
                "bootstrap" to bootstrap(call, top.reviewId),
            )
        }
        server.route("POST", "v7/comments/{comment_id}/edit/") { call ->
            own(call, find(call)).apply { text = text(call); edited = true }
            null
        }
        server.route("POST", "v7/comments/{comment_id}/delete/") { call ->
            val comment = own(call, find(call))
            comments.removeAll { it.id == comment.id || it.parentId == comment.id }
            mapOf("bootstrap" to bootstrap(call, comment.reviewId))
        }
        server.route("POST", "v7/comments/{comment_id}/like/set/") { call ->
            find(call).apply { likes += call.me().get("id").asString }.let { mapOf("likes_label" to it.likes.size.toString()) }
        }
        server.route("POST", "v7/comments/{comment_id}/like/unset/") { call ->
            find(call).apply { likes -= call.me().get("id").asString }.let { mapOf("likes_label" to it.likes.size.toString()) }
        }
    }

    private fun text(call: BackendServer.Call): String =
        call.json.get("comment")?.asString?.takeIf { it.isNotBlank() } ?: throw BackendServer.Refused(400, "no comment text")

    private fun own(call: BackendServer.Call, comment: BackendStore.Comment): BackendStore.Comment {
        if (comment.authorId != call.me().get("id").asString) throw BackendServer.Refused(403, "not your comment")
        return comment
    }
}
