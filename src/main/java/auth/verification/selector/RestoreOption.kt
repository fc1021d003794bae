/*
 * Models the restore methods a selector can offer as a closed set of immutable values. RestoreType
 * holds only a title, a priority and a spoken description. RestoreOptionWithInfo adds an info
 * text, an icon resource and a timeout in seconds, and comes in seven concrete kinds. Both sealed
 * parents have private constructors, so only the nested classes here can extend them, and a when
 * over either parent can be exhaustive. A timeout is changed through withTimeoutSeconds, which
 * returns a new value and leaves the original as it was.
 */
package auth.verification.selector

import androidx.annotation.DrawableRes

/**
 * Common base of the available restore methods.
 */
sealed class RestoreOption private constructor(
    /**
     * Title of the option.
     */
    open val title: String,

    /**
     * Priority of the option.
     */
    open val priority: Int,

    /**
     * Description of the option for TalkBack.
     */
    private val descriptionForTalkback: String
) {


    /**
     * The plain option, with no info, icon or timeout. As a data class, two instances are equal
     * when their title, priority and description match. It exposes descriptionForTalkback
     * publicly, while the base keeps its own copy private.
     */
    data class RestoreType(
        override val title: String,
        override val priority: Int,
        val descriptionForTalkback: String
    ) : RestoreOption(title, priority, descriptionForTalkback) {

        /**
         * An empty companion still gives extension functions a receiver to be declared on, as
         * RestoreType.Companion.
         */
        companion object {}

    }

    /**
     * A restore option that carries additional info.
     */
    sealed class RestoreOptionWithInfo private constructor(
        override val title: String,
        override val priority: Int,
        open val descriptionForTalkback: String,
        /**
         * Additional info of the restore method.
         */
        open val info: String,

        /**
         * Drawable resource of the option's icon.
         */
        @DrawableRes
        open val iconResId: Int,
        /**
         * Timeout of this method in seconds.
         */
        open val timeoutSeconds: Int,
    ) :
        RestoreOption(title, priority, descriptionForTalkback) {
        /**
         * An empty companion, giving extension functions a receiver on
         * RestoreOptionWithInfo.Companion.
         */
        companion object {}

        /**
         * Returns a new restore option with the specified timeout.
         */
        abstract fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo

        /**
         * The seven kinds below all carry the same six fields. Only the class tells them apart, so
         * a ReserveType and a CallReset with equal fields are still unequal.
         */
        data class ReserveType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * copy keeps the concrete type and every other field. For example, a ReserveType with
             * timeout 60 becomes a ReserveType with timeout 30 after withTimeoutSeconds(30). The
             * new value is stored as passed, including zero or negative numbers.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class CallReset(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * Returns a new CallReset with only the timeout replaced; the receiver itself keeps
             * its old timeout.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class AppGeneratorType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * The declared result is RestoreOptionWithInfo, so a caller that needs the
             * AppGeneratorType back must match on the type, even though copy always yields an
             * AppGeneratorType.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class EmailType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * timeoutSeconds takes part in equals and hashCode, so the returned EmailType is
             * unequal to the receiver whenever the timeout differs.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class PasskeyType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * Like the other kinds, this yields a PasskeyType whose other five fields stay the
             * same.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class PasswordType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * Yields a PasswordType with the same title, priority, description, info and icon.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class PushType(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * Yields a PushType; calling it with the current timeout gives a value equal to the
             * receiver.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

        data class Sms(
            override val title: String,
            override val priority: Int,
            override val descriptionForTalkback: String,
            override val info: String,
            @DrawableRes
            override val iconResId: Int,
            override val timeoutSeconds: Int
        ) : RestoreOptionWithInfo(title, priority, descriptionForTalkback, info, iconResId, timeoutSeconds) {
            /**
             * Yields an Sms with the new timeout. Every other field is carried over by copy.
             */
            override fun withTimeoutSeconds(timeoutSeconds: Int): RestoreOptionWithInfo =
                copy(timeoutSeconds = timeoutSeconds)
        }

    }
}
