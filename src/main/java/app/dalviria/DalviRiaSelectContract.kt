/*
 * Contract with Unit input, so the launch intent comes only from the context via the activity's
 * own createIntent.
 */
package app.dalviria

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract as ResultLauncher
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectActivity

/**
 * Opens DalviRiaSelectActivity and returns the raw result code and intent unchanged.
 */
class DalviRiaSelectContract : ResultLauncher<Unit, ActivityResult>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return DalviRiaSelectActivity.createIntent(context)
    }

    /**
     * The result code is not checked, so a cancelled launch or a null intent reaches the caller as
     * is.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
