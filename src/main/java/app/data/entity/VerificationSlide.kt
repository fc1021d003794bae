package app.data.entity

import app.domain.entity.VerificationSlideData
import ru.meltenex.sunlight.verification_impl.data.model.VerificationSlideType

/**
 * Base for verification slides; the type starts as null until the deserializer assigns it.
 */
abstract class VerificationSlide {

    abstract val data: VerificationSlideData

    internal var type: VerificationSlideType? = null
}
