/*
 * Turns the avatar dialog's user actions into one-shot signals on four conflated channels, each
 * exposed as a flow for the screen to collect. Taking a photo through handleAction only signals
 * makePhotoFlow, while picking from the gallery, closing and sendMakePhoto also push a signal onto
 * galleryFlow, and two of them publish the chosen action on actionFlow as well.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dating.DorsaToAvatarDialogListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction

class DorsaToAvatarDialogViewModel : ViewModel(), DorsaToAvatarDialogListener {
    /**
     * Conflated channels keep only the newest element, so trySend never suspends and an
     * uncollected signal is overwritten by the next one, leaving at most one pending per channel.
     */
    private val makePhotoChannel = Channel<Unit>(Channel.CONFLATED)
    private val galleryChannel = Channel<Unit>(Channel.CONFLATED)
    private val closeChannel = Channel<Unit>(Channel.CONFLATED)
    private val actionChannel = Channel<DorsaToAvatarDialogAction>(Channel.CONFLATED)

    /**
     * Lazy creation keeps one flow per channel; receiveAsFlow hands each element to only one
     * collector, so two collectors of the same flow split the signals between them.
     */
    val makePhotoFlow by lazy { makePhotoFlowOf() }
    val galleryFlow by lazy { galleryFlowOf() }
    val closeFlow by lazy { closeFlowOf() }
    val actionFlow by lazy { actionFlowOf() }

    private fun makePhotoFlowOf(): Flow<Unit> {
        return makePhotoChannel.receiveAsFlow()
    }

    private fun actionFlowOf(): Flow<DorsaToAvatarDialogAction> {
        return actionChannel.receiveAsFlow()
    }

    private fun galleryFlowOf(): Flow<Unit> {
        return galleryChannel.receiveAsFlow()
    }

    private fun closeFlowOf(): Flow<Unit> {
        return closeChannel.receiveAsFlow()
    }

    override fun handleAction(action: DorsaToAvatarDialogAction) {
        when (action) {
            DorsaToAvatarDialogAction.MAKE_PHOTO -> {
                makePhotoChannel.trySend(Unit)
            }

            DorsaToAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY -> {
                // The action is sent before the gallery signal, so a collector of both flows can
                // see the chosen action before the gallery one.
                actionChannel.trySend(action)
                galleryChannel.trySend(Unit)
            }
        }
    }

    /**
     * On a conflated channel trySend fails only once the channel is closed, so the returned result
     * reports that case.
     */
    fun sendGalleryOpen(): ChannelResult<Unit> {
        return galleryChannel.trySend(Unit)
    }

    fun sendClose() {
        closeChannel.trySend(Unit)
        galleryChannel.trySend(Unit)
    }

    fun sendMakePhoto() {
        actionChannel.trySend(DorsaToAvatarDialogAction.MAKE_PHOTO)
        galleryChannel.trySend(Unit)
    }
}
