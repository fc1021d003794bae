package app.flags2

import ui.labels.FeatureFlags

/**
 * Each getter returns a private field, and no member here assigns one, so each flag keeps its
 * initial value for the object's lifetime.
 */
class DefaultFlagSet : FeatureFlags {
    override fun isFlagAEnabled(): Boolean {
       return flagA
    }

    override fun isFlagDEnabled(): Boolean {
        return flagD
    }

    override fun isFlagSEnabled(): Boolean {
        return flagS
    }

    override fun isFlagFEnabled(): Boolean {
        return flagF
    }

    override fun isFlagMEnabled(): Boolean {
        return flagM
    }

    override fun isFlagGEnabled(): Boolean {
        return flagG
    }

    override fun isFlagHEnabled(): Boolean {
        return flagH
    }

    override fun isFlagNEnabled(): Boolean {
        return flagN
    }

    override fun isFlagQEnabled(): Boolean {
        return flagQ
    }

    override fun isFlagLEnabled(): Boolean {
        return flagL
    }

    override fun isFlagBEnabled(): Boolean {
        return flagB
    }

    override fun isFlagJEnabled(): Boolean {
        return flagJ
    }

    override fun isFlagOEnabled(): Boolean {
        return flagO
    }

    override fun isFlagIEnabled(): Boolean {
        return flagI
    }

    override fun isFlagCEnabled(): Boolean {
        return flagC
    }

    override fun isFlagPEnabled(): Boolean {
        return flagP
    }

    override fun isFlagEEnabled(): Boolean {
        return flagE
    }

    override fun isFlagREnabled(): Boolean {
        return flagR
    }

    override fun isFlagKEnabled(): Boolean {
        return flagK
    }
    /**
     * Flags A, B, C, D, E, F, G, J, L and Q start false. Being private, they could only be changed
     * by this class.
     */
    private var flagA = false
    private var flagB = false
    private var flagC = false
    private var flagD = false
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
