/*
 * Picks a variant for each experiment and joins the results into one key string. For each
 * experiment, resolveGroup first copies any explicit inclusion from includedInExperiment into the
 * experiment's own user lists. It then reuses an existing variant membership, or checks targeting
 * and hands bucketing to SaltCalculator. Because Experiment objects are mutated, later calls with
 * the same objects see users added earlier.
 */
package ru.jalladex.sigma.utils

import app.targeting.Experiment
import ru.jalladex.sigma.models.ConditionalStatement

object ExperimentAssigner {
    /**
     * A Number value is truncated to a variant index, so 1.9 picks index 1. An index outside
     * variants adds nothing, and a null value adds the user to forcedUserIds.
     */
    private fun addUserToExperiment(
        experiment: Experiment,
        userIdentifier: String,
        includedInExperiment: Map<String, Number>,
    ) {
        if (experiment.name !in includedInExperiment) return
        val groupIndex = includedInExperiment[experiment.name]?.toInt()
        if (groupIndex == null) {
            experiment.forcedUserIds.add(userIdentifier)
        } else {
            experiment.variants.getOrNull(groupIndex)?.userIds?.add(userIdentifier)
        }
    }

    private fun resolveGroup(
        experiment: Experiment,
        properties: Map<String, String>,
        includedInExperiment: Map<String, Number>,
    ): String? {
        // Without an identifier property name, or a value for it in properties, the user gets no
        // group.
        val identifierName = experiment.identifierProperty ?: return null
        val userIdentifier = properties[identifierName] ?: return null
        // Must run before the membership lookup so that an inclusion from the map takes effect in
        // this same call.
        addUserToExperiment(experiment, userIdentifier, includedInExperiment)

        val assignedVariant = experiment.variants
            .firstOrNull { userIdentifier in it.userIds }
        if (assignedVariant != null) return assignedVariant.name

        val isForced = userIdentifier in experiment.forcedUserIds
        val conditionsMet = passesConditions(experiment, properties) || isForced
        if (!conditionsMet) return null

        return SaltCalculator.assignGroup(
            identifier = userIdentifier,
            experimentSalt = experiment.experimentSalt,
            allocation = experiment.allocation,
            groups = experiment.variants,
            inForcedUserList = isForced,
            layer = experiment.layer,
            layerBounds = experiment.layerBounds,
        )
    }

    private fun passesConditions(
        experiment: Experiment,
        properties: Map<String, String>,
    ): Boolean {
        val targeting = experiment.targets
        // Null or empty targeting passes and an unrecognised conditional statement fails.
        // experiment.forced, false when null, is passed on as the isPrivate flag.
        if (targeting?.conditions.isNullOrEmpty()) return true
        val statement =
            ru.jalladex.sigma.models.ConditionalStatement.find(targeting?.conditionalStatement.orEmpty())
                ?: return false
        val isForced = experiment.forced ?: false
        return when (statement) {
            ConditionalStatement.And -> with(ConditionGroups) { (targeting?.conditions ?: emptyList()).allConditionsMatch(properties, isForced) }
            ConditionalStatement.Or -> with(ConditionGroups) { (targeting?.conditions ?: emptyList()).anyConditionMatches(properties, isForced) }
        }
    }

    fun buildExperimentKey(
        experiments: List<Experiment>?,
        includedInExperiment: Map<String, Number>,
        properties: Map<String, String>,
    ): String? {
        val experimentKeys = experiments
            ?.mapNotNull { experiment ->
                val assignedGroup = resolveGroup(experiment, properties, includedInExperiment)
                assignedGroup?.let {
                    // If experiment A has index 1, B has no group and C has index 0, the key is
                    // A.1|C.0. A group name that matches no variant gives index -1.
                    val groupIndex = experiment.variants.indexOfFirst { variant -> variant.name == it }
                    "%s.%s".format(experiment.name, groupIndex)
                }
            }
            ?: return null
        // A null experiment list, or one where no experiment gets a group, gives null rather than
        // an empty key.
        return experimentKeys.joinToString("|").takeIf { it.isNotEmpty() }
    }
}
