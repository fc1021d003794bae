package xyz.ixrenia.screenshot

import android.app.Application
import app.feedback.ui.CompletionCallback
import app.feedback.ui.FeedbackComponent
import app.feedback.ui.SettingsStore
import com.google.gson.Gson
import ru.ixrenia.pub.sdk.UXFbSettings

interface SdkComponentHolder {

    fun gson(): Gson

    companion object {

        private lateinit var sdkComponent: FeedbackComponent.AppComponentImpl

        fun init(
                application: Application,
                appId: String,
                onCampaignFinishListener: CompletionCallback,
                settings: UXFbSettings?
        ): FeedbackComponent.AppComponentImpl {
            // Only the first call builds the component; later calls return it and ignore their
            // arguments, including new settings.
            if (!Companion::sdkComponent.isInitialized) {
                sdkComponent = FeedbackComponent
                        .builder()
                        .build(
                                application,
                                appId,
                                onCampaignFinishListener,
                                SettingsStore().apply { copyFrom(settings) }
                        )
            }
            return sdkComponent
        }

        /**
         * Calling this before init throws UninitializedPropertyAccessException.
         */
        fun getSdkComponent(): FeedbackComponent.AppComponentImpl = sdkComponent
    }
}
