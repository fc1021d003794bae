package app.onboarding.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity

/**
 * Opens OnboardingActivity with fromAuthScreen = true and hands back the raw result code and intent
 * unchanged.
 */
class OnboardingContract : ActivityResultContract<Unit, ActivityResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return OnboardingActivity.createIntent(context, fromAuthScreen = true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
