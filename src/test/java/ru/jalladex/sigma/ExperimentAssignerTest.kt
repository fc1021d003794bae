/*
 * Parses a one-experiment JSON config through Gson and `toAppConfig`. It then asks
 * `buildExperimentKey` for the user's key, "experiment.variantIndex", or null when the user is
 * left out. The tests vary the allocation, the platform and the saved assignments.
 */
package ru.jalladex.sigma

import app.targeting.AppConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.jalladex.sigma.utils.ExperimentAssigner

/** The A/B-test SDK puts a user in an experiment's variant from the config it fetched. */
class ExperimentAssignerTest {

    /**
     * Two variants weighted 0.5 each. Variant "b", at index 1, lists the user "vip".
     */
    private fun config(allocation: Double, platform: String = "android") = Gson().fromJson(
        """{"experiments":[{"name":"paywall","experiment_salt":"s1","allocation":$allocation,
            "identifier_property":"userId","platform":"$platform",
            "variants":[{"name":"a","weight":0.5},{"name":"b","weight":0.5,"user_ids":["vip"]}]}]}""",
        AppConfig::class.java
    ).toAppConfig()

    /**
     * The user map's key matches the config's `identifier_property`, "userId".
     */
    private fun keyFor(config: AppConfig, userId: String, included: Map<String, Number> = emptyMap()) =
        ExperimentAssigner.buildExperimentKey(config.experiments, included, mapOf("userId" to userId))

    @Test
    fun listedUserGetsTheirVariantAndNoAllocationLeavesOthersOut() {
        // With allocation 0, the listed user still gets index 1 ("b"), while an unlisted user gets
        // null.
        assertEquals("paywall.1", keyFor(config(allocation = 0.0), "vip"))
        assertNull(keyFor(config(allocation = 0.0), "someone"))
    }

    @Test
    fun fullAllocationAssignsEveryoneAndOtherPlatformsAreDropped() {
        val key = keyFor(config(allocation = 1.0), "someone")!!
        // With allocation 1, an unlisted user lands in either variant.
        assert(key == "paywall.0" || key == "paywall.1") { key }
        // An "ios" experiment gives no key, even to the listed user.
        assertNull(keyFor(config(allocation = 1.0, platform = "ios"), "vip"))
    }

    @Test
    fun savedAssignmentPutsUserInThatVariant() {
        // A saved index 0 for "paywall" yields "paywall.0" although the allocation is 0.
        assertEquals("paywall.0", keyFor(config(allocation = 0.0), "someone", mapOf("paywall" to 0)))
    }
}
