/*
 * Exposes three validation lines for a picked video: proportion, duration and size. Each line is a
 * ValidatedText whose text comes from a string resource and whose isValid is false when the
 * matching error is in the injected errors list. All three LiveData values are set once in init,
 * and nothing changes them afterwards. The assisted factory supplies errors and the ProportionSpec
 * for each screen, while Dagger injects the resolver and router.
 */
package video.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rating.model.ProportionSpec
import app.resources16.ColorResolver
import app.resources.video.R
import app.router.DefaultsHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError.DURATION
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError.PROPORTION
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError.SIZE
import textvalidation.ValidatedText

class TorneTroViewModel @AssistedInject constructor(
    @Assisted private val errors: List<PickedTorneTroError>,
    @Assisted private val config: ProportionSpec,
    private val resourceProvider: ColorResolver,
    private val router: DefaultsHolder
) : ViewModel() {

    private val proportionMutable = MutableLiveData<ValidatedText>()
    private val sizeMutable = MutableLiveData<ValidatedText>()
    private val durationMutable = MutableLiveData<ValidatedText>()
    val proportionLiveData: LiveData<ValidatedText> = proportionMutable
    val sizeLiveData: LiveData<ValidatedText> = sizeMutable
    val durationLiveData: LiveData<ValidatedText> = durationMutable

    /**
     * Fills every LiveData during construction so observers get values at once. The call order
     * does not matter because each method writes only its own LiveData, but LiveData.setValue
     * requires the main thread.
     */
    init {
        updateDurationState()
        updateProportionState()
        updateSizeState()
    }

    /**
     * The proportion text has no format argument; only its validity depends on errors.
     */
    private fun updateProportionState() {
        proportionMutable.value = ValidatedText(
            text = resourceProvider.getString(R.string.fragment_video_validation_errors__error_proportion),
            isValid = !errors.contains(PROPORTION)
        )
    }

    private fun updateDurationState() {
        // Divides config.duration by 1000 to give seconds for the format argument; for example,
        // 60000 gives 60.
        durationMutable.value = ValidatedText(
            text = resourceProvider.getFormattedString(
                resId = R.string.fragment_video_validation_errors__error_duration,
                config.duration / MILLIS_IN_SECONDS
            ),
            isValid = !errors.contains(DURATION)
        )
    }

    private fun updateSizeState() {
        // Divides config.size by 1024 twice to give megabytes; for example, 52428800 gives 51200
        // and then 50.
        sizeMutable.value = ValidatedText(
            text = resourceProvider.getFormattedString(
                resId = R.string.fragment_video_validation_errors__error_size,
                config.size / BYTES_IN_KILOBYTE / BYTES_IN_KILOBYTE
            ),
            isValid = !errors.contains(SIZE)
        )
    }

    /**
     * Closing is delegated entirely to the router; the ViewModel holds no state for it.
     */
    fun closeScreen() {
        router.close()
    }

    /**
     * Callers pass errors and config when creating the ViewModel, and Dagger fills in the
     * remaining constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            errors: List<PickedTorneTroError>,
            config: ProportionSpec
        ): TorneTroViewModel
    }

    companion object {
        private const val MILLIS_IN_SECONDS = 1000L
        private const val BYTES_IN_KILOBYTE = 1024L
    }
}
