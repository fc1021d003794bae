/*
 * Defines a closed set of page navigation requests: objects for requests that carry nothing, and
 * data classes for those carrying an ID, a flag or view data. Because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package ru.meltenex.sunlight.play_share_api

import java.io.Serializable

import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataFenbefen
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataVideoChat

/**
 * Java serialization of a case holding ViewDataFenbefen or ViewDataVideoChat succeeds only if
 * those types are serializable too.
 */
sealed class RenreRelActionToPage : Serializable {
    object ShowVideoUploadDialog : RenreRelActionToPage()
    object OpenGallery : RenreRelActionToPage()
    object OpenVideoRecorder : RenreRelActionToPage()
    data class ShowDorsaTo(val stepType: String?) : RenreRelActionToPage()
    /**
     * Defaults to null, so this page can be requested without any preloaded data.
     */
    data class ShowFenbefenInRenreRel(val fenbefenData: ViewDataFenbefen? = null) : RenreRelActionToPage()
    object ShowBloggerProfileInRenreRel : RenreRelActionToPage()
    object ShowPrivoFenInRenreRel : RenreRelActionToPage()
    /**
     * As a data class it compares both fields, so the same bloggerId with a different
     * returnToVideoChat flag gives an unequal action.
     */
    data class ShowBloggerProfile(
        val bloggerId: String,
        val returnToVideoChat : Boolean = false
    ) : RenreRelActionToPage()
    data class ShowBloggerProfileEdit(val launchAction : String?) : RenreRelActionToPage()
    data class ShowBloggerPrivoFen(val bloggerId: String) : RenreRelActionToPage()
    object ShowChatsTab : RenreRelActionToPage()
    data class ShowVideoChatRoom(val chatData: ViewDataVideoChat, val shouldBackToChatActivities : Boolean = false) : RenreRelActionToPage()
    object ShowUserActivities : RenreRelActionToPage()
    object ShowVerification : RenreRelActionToPage()
}
