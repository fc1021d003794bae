/*
 * Groups the sign-up data holder, router and strategy into one session, stamped with its creation
 * time. The Builder restores the data holder from a saved Bundle or starts a fresh one. It needs
 * withRouter before build, and build creates the SignUpStrategy from the same activity, holder,
 * router and strategy info.
 */
package com.vk.auth.main

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity

open class SignUpSession protected constructor(
    val dataHolder: SignUpDataHolder,
    val router: SignUpRouter,
    val strategy: SignUpStrategy
) {
    /**
     * elapsedRealtimeNanos counts from boot, including deep sleep, so it measures session age, not
     * wall-clock time.
     */
    val creationTimeNanos: Long = SystemClock.elapsedRealtimeNanos()

    open class Builder(
        private val activity: FragmentActivity,
        savedState: Bundle?
    ) {
        private var strategy: SignUpStrategy? = null
        private var strategyInfo: SliderFieldComponent
        // lateinit: calling build() before withRouter throws UninitializedPropertyAccessException.
        protected lateinit var router: SignUpRouter
        private var dataHolder: SignUpDataHolder

        init {
            // The key must match the one the holder was saved under. With no Bundle or no entry, a
            // new empty holder is used.
            dataHolder = savedState
                ?.getParcelable<SignUpDataHolder>("___VkAuthLib_SignUpDataHolder___")
                ?: SignUpDataHolder()
            // Starts at the default; withStrategyInfo replaces it and must be called before build
            // to have any effect.
            strategyInfo = SliderFieldComponent.default()
        }

        open fun build(): SignUpSession = SignUpSession(
            dataHolder = dataHolder,
            router = router,
            strategy = strategy ?: SignUpStrategy(
                activity,
                dataHolder,
                router,
                strategyInfo
            )
        )

        fun withRouter(router: SignUpRouter) = apply { this.router = router }

        fun withStrategyInfo(strategyInfo: SliderFieldComponent) = apply {
            this.strategyInfo = strategyInfo
        }
    }
}
