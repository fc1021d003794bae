package app.network.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.data.entity.VerificationSlide
import app.userprofile.dotaction.DotAction
import dating.form.DorsaToStep2
import ru.meltenex.sunlight.dating_form_impl.data.model.DorsaToStepDeserializer
import ru.meltenex.sunlight.video_reviews_engine_api.data.dots.DotActionDeserializer
import ru.meltenex.sunlight.verification_impl.data.model.VerificationSlideDeserializer
import javax.inject.Inject

/** Makes the Gson instances that the network module provides. */
class GsonFactory @Inject constructor() {

    /** For the backend's API: absent fields stay out of the requests. */
    fun createGson(): Gson = GsonBuilder().create()

    /** The Retrofit's Gson: as it comes, with the dating form's steps, the verification slides and the reviews' dot actions read by their type. */
    fun createDefaultGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DorsaToStep2::class.java, DorsaToStepDeserializer(Gson()))
        .registerTypeAdapter(VerificationSlide::class.java, VerificationSlideDeserializer(Gson()))
        .registerTypeAdapter(DotAction::class.java, DotActionDeserializer(Gson()))
        .create()

    /** For the requests that must send a field even when it is null. */
    fun createNullSerializableGson(): Gson = GsonBuilder().serializeNulls().create()
}
