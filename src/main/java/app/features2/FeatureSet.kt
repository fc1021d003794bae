/*
 * Implementers supply feature names, and the default methods either copy them into a new list or
 * map each name to a fresh Toggle.
 */
package app.features2

import app.toggles.ToggleRegistry

interface FeatureSet {
    fun getFeatureNames(): List<String>
    
    fun getSupportedFeatures(): List<String> {
        val features = ArrayList<String>()
        for (featureName in getFeatureNames()) {
            features.add(featureName)
        }
        return features
    }
    
    fun createDefaultStates(): Map<String, ToggleRegistry.Toggle> {
        val states = HashMap<String, ToggleRegistry.Toggle>()
        for (featureName in getFeatureNames()) {
            // A repeated name keeps one map entry, though the list keeps both copies.
            states[featureName] = ToggleRegistry.Toggle(featureName)
        }
        return states
    }
    
    fun reset() {
        // Default no-op
    }
}
