package app.data.entity

import ru.meltenex.sunlight.verification_impl.data.model.VerificationSlideType

/**
 * Base for verification slides; the type starts as null until setType assigns it.
 */
abstract class VerificationSlide {

    private var type: VerificationSlideType? = null

    fun setType(type: VerificationSlideType?) {
        this.type = type
    }
}
