/*
 * Fetches the user's experiments from the Sigma SDK client and saves them in
 * ExperimentsPreferences, which also serves getExperiments. The preferences file is opened lazily
 * on first use.
 */
package ru.meltenex.sunlight.abtest.data

import android.content.Context
import ru.jalladex.sigma.SigmaSdk

class SigmaUserExperimentsRepositoryImpl(
    context: Context
) : SigmaUserExperimentsRepository {

    private val prefs by lazy {
        ExperimentsPreferences.create(context)
    }

    override fun getExperiments(): Map<String, String> {
        return prefs.getAllExperiments()
    }

    override suspend fun refreshUserExperiments() {
        val client = SigmaSdk.getClient()
        // The string is split on '|' into entries and each entry on '.' into name and variant, so
        // "a.1|b.2" gives {a=1, b=2}. A repeated name keeps its last variant. A null string gives
        // an empty map, which clears the stored experiments.
        val result = client.getAllUserExperiments()
            ?.split('|')
            ?.associate {
                val entry = it.split('.')
                "${entry[0]}" to entry[1]
            }.orEmpty()
        prefs.saveExperiments(result)
    }

}
