/*
 * View model for the documents settings screen. Document selections arriving through the listener
 * callback are emitted into a shared flow, which the screen observes as documents, and goBack
 * passes navigation to the router.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import user.profile.documents.DocumentListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.router.DefaultsHolder
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class UserProfileDocumentsSettingsViewModel(
    private val flowHolder: DocumentsFlowHolder,
    private val router: DefaultsHolder
) : ViewModel(),
    DocumentListener {

    /**
     * Wraps the mutable flow so it is supplied from outside; its buffer and replay settings decide
     * whether emit suspends.
     */
    class DocumentsFlowHolder(
        val mutableDocumentViewDataFlow: MutableSharedFlow<ViewData>
    )

    val documents: SharedFlow<ViewData> = flowHolder.mutableDocumentViewDataFlow
        .asSharedFlow()

    fun goBack() {
        router.goBack()
    }

    override fun onViewDataSelected(viewData: ViewData?) {
        viewModelScope.launch {
            // A null selection emits nothing.
            viewData?.let {
                flowHolder.mutableDocumentViewDataFlow.emit(it)
            }
        }
    }

}
