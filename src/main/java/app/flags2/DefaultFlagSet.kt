package app.flags2

import ui.labels.FeatureFlags

/**
 * Each getter returns a private field, and no member here assigns one, so each flag keeps its
 * initial value for the object's lifetime.
 */
class DefaultFlagSet : FeatureFlags {
    override fun isDebug(): Boolean {
       return flagA
    }

    override fun isAuthEnabled(): Boolean {
        return flagD
    }

    override fun isAppFlagEnabled(): Boolean {
        return flagS
    }

    override fun isVkAuthAvailable(): Boolean {
        return flagF
    }

    override fun isVkIdEnabled(): Boolean {
        return flagM
    }

    override fun isRewardEnabled(): Boolean {
        return flagG
    }

    override fun isPushEnabled(): Boolean {
        return flagH
    }

    override fun isPushAllowed(): Boolean {
        return flagN
    }

    override fun isPushRewardAvailable(): Boolean {
        return flagQ
    }

    override fun getPushOpenTrackingEnabled(): Boolean {
        return flagL
    }

    override fun isBranchEnabled(): Boolean {
        return flagB
    }

    override fun isLoadingEnabled(): Boolean {
        return flagJ
    }

    override fun isDividerEnabled(): Boolean {
        return flagO
    }

    override fun getTimeout(): Boolean {
        return flagI
    }

    override fun canUserServiceMenu(): Boolean {
        return flagC
    }

    override fun isEnableAppReviews(): Boolean {
        return flagP
    }

    override fun isLikesVisible(): Boolean {
        return flagE
    }

    override fun isBackToSlEnabled(): Boolean {
        return flagR
    }

    override fun isShareEnabled(): Boolean {
        return flagK
    }
    /**
     * Flags A, B, C, E, F, G, J, L and Q start false (D, the sign-in choices' switch, true). Being private, they could only be changed
     * by this class.
     */
    private var flagA = false
    private var flagB = false
    private var flagC = false
    private var flagD = true
    private var flagE = false
    private var flagF = false
    private var flagG = false
    /**
     * Flags declared with val are fixed at true for every instance.
     */
    private val flagH = true
    private val flagI = true
    private var flagJ = false
    private val flagK = true
    private var flagL = false
    private val flagM = true
    private val flagN = true
    private val flagO = true
    private val flagP = true
    private var flagQ = false
    private val flagR = true
    private val flagS = true
}
