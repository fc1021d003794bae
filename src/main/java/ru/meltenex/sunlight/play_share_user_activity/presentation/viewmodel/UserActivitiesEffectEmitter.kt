package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel

import app.mvvm.livedata.SingleEventLiveData
import app.notification.ActivitiesNotificationDefaultSubject
import app.notification.NotificationSubject
import app.useractivity.UserActivityClickHandler
import app.useractivity.UserActivityData
import dispatchers.DispatchersProvider
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import java.util.Locale

class UserActivitiesEffectEmitter(
    private val userActivitiesEffectEvent: SingleEventLiveData<ViewData>,
    private val dataLoadDelegate: UserActivitiesDataLoadDelegate,
    dispatchersProvider: DispatchersProvider,
) : BaseViewModelDelegate(dispatchersProvider), UserActivityClickHandler {
    private fun emitEffect(viewData: ViewData) {
        userActivitiesEffectEvent.value = viewData
    }

    override fun onSubjectClick(subject: NotificationSubject) {
        if (subject is ActivitiesNotificationDefaultSubject) {
            // The view key is uppercased with Locale.ROOT so enum matching does not depend on the
            // device locale; a missing view becomes an empty key, which fails valueOf.
            val viewTypeKey = subject.data?.view?.uppercase(Locale.ROOT).orEmpty()
            // An unknown key is logged and the click is dropped, so no effect is emitted with a
            // guessed view type.
            val viewType = runCatching { ViewType.valueOf(viewTypeKey) }
                .onFailure { error ->
                    Logger2.logError(
                        "safeEnumValueOf",
                        Throwable("${error.message}, error parsing $viewTypeKey to ${ViewType::class}", error.cause)
                    )
                }
                .getOrNull() ?: return

            emitEffect(
                ViewData(
                    viewType = viewType,
                    viewData = subject.data?.viewData.orEmpty(),
                    title = ""
                )
            )
        }
    }

    override fun onActivityClick(data: UserActivityData) {
        // The activity id selects the view type; a null id ends in the same logged failure and no
        // effect.
        val viewTypeKey = data.view?.uppercase(Locale.ROOT).orEmpty()
        val viewType = runCatching { ViewType.valueOf(viewTypeKey) }
            .onFailure { error ->
                Logger2.logError(
                    "safeEnumValueOf",
                    Throwable("${error.message}, error parsing $viewTypeKey to ${ViewType::class}", error.cause)
                )
            }
            .getOrNull() ?: return

        emitEffect(
            ViewData(
                viewType = viewType,
                viewData = data.viewData.orEmpty(),
                title = data.author?.name.orEmpty()
            )
        )
    }

    /**
     * The empty-state button only repeats the last failed load, if one is pending.
     */
    override fun onEmptyStateAction() {
        dataLoadDelegate.runPendingRetry()
    }
}
