/*
 * Drives the verification screen: it loads slides into a screen state, forwards photo and
 * navigation events, and sends the gesture and photo path for comparison. All output goes through
 * the three flows in FlowHolder, which the view model exposes read-only, while the router handles
 * exit and navigation to the finished screen. The load and send coroutines carry
 * CoroutineErrorHandler, so a failure they rethrow is logged after the UI has already been told
 * about it.
 */
package ru.meltenex.sunlight.verification_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.router.DefaultsHolder
import app.verification.navigation.VerificationScreens
import verification.VerificationEvent
import verification.VerificationScreenState
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.verification_impl.domain.VerificationSendInteractor
import ru.meltenex.sunlight.verification_impl.domain.VerificationSlidesInteractor

class VerificationViewModel(
    private val flowHolder: FlowHolder,
    private val verificationInteractor: VerificationSlidesInteractor,
    private val verificationSendInteractor: VerificationSendInteractor,
    private val router: DefaultsHolder
) : ViewModel() {

    /**
     * These are read-only views of the holder's flows; every emission goes through flowHolder, so
     * collectors cannot push state back.
     */
    val screenState: Flow<VerificationScreenState> = flowHolder.screenState
    val effects: Flow<VerificationEvent> = flowHolder.effect
    val userPhotoFlow: Flow<File> = flowHolder.userPhotoFlow

    /**
     * A single instance is shared by the load and send coroutines; the other launches run without
     * it.
     */
    private val exceptionHandler = CoroutineErrorHandler()

    /**
     * Called from onReloadClick and onRetryClick. A thrown exception first emits an error state
     * and then propagates to exceptionHandler to be logged.
     */
    private fun loadVerificationSlides() {
        viewModelScope.launch(exceptionHandler) {
            val result = try {
                verificationInteractor.getVerificationData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                flowHolder.screenState.emit(VerificationScreenState(isLoading = false, isError = true))
                throw e
            }
            // Maps each status to a state; for example, Success puts result.data into slides with
            // loading off, and Loading emits a default-constructed state.
            val screenState = when (result.status) {
                Status.Loading -> VerificationScreenState()
                Status.Success -> VerificationScreenState(
                    slides = result.data,
                    isLoading = false
                )

                is Status.Error -> VerificationScreenState(
                    isLoading = false,
                    isError = true
                )
            }
            flowHolder.screenState.emit(screenState)
        }
    }

    fun onReloadClick() {
        loadVerificationSlides()
    }

    /**
     * Exit, close and cancel each just leave through the router, and none of them emits state.
     */
    fun onExitClick() {
        router.exit()
    }

    fun onCloseClick() {
        router.exit()
    }

    fun onCancelClick() {
        router.exit()
    }

    /**
     * Close is sent as a one-shot effect rather than as a change to screenState.
     */
    fun onNextButtonClick() {
        viewModelScope.launch {
            flowHolder.effect.emit(VerificationEvent.Close)
        }
    }

    fun onRetryClick() {
        loadVerificationSlides()
    }

    fun onImageViewBackClick() {
        viewModelScope.launch {
            flowHolder.effect.emit(VerificationEvent.Retry)
        }
    }

    /**
     * Photos go to userPhotoFlow instead of screenState, so each file is delivered as a separate
     * emission.
     */
    fun onPhotoTaken(photoFile: File) {
        viewModelScope.launch {
            flowHolder.userPhotoFlow.emit(photoFile)
        }
    }

    fun onCompleteComparing(
        verificationGesture: String,
        photoFilePath: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            // The loading indicator shows before the request and is hidden again once send returns
            // or fails with a non-cancellation exception.
            flowHolder.effect.emit(VerificationEvent.ShowLoading(true))
            val dataWrapper = try {
                verificationSendInteractor.send(verificationGesture, photoFilePath)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                flowHolder.effect.emit(VerificationEvent.ShowLoading(false))
                flowHolder.effect.emit(VerificationEvent.Dismiss)
                throw e
            }
            // If send throws, loading is hidden and Dismiss is emitted before the exception goes
            // to the handler.
            flowHolder.effect.emit(VerificationEvent.ShowLoading(false))
            dataWrapper.data?.let {
                router.navigateTo(VerificationScreens.finishedScreen(it))
            }
            // Three cases: data present with Success only navigates, null data only emits Dismiss,
            // and data present with Error both navigates and emits Dismiss.
            if (dataWrapper.data == null || dataWrapper.status is Status.Error) {
                flowHolder.effect.emit(VerificationEvent.Dismiss)
            }
        }
    }

    /**
     * The mutable flows the view model writes to; whoever constructs the holder sets their
     * buffering and the initial screen state.
     */
    class FlowHolder(
        val screenState: MutableStateFlow<VerificationScreenState>,
        val effect: MutableSharedFlow<VerificationEvent>,
        val userPhotoFlow: MutableSharedFlow<File>
    )

    companion object
}
