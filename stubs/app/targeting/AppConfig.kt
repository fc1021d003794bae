// Stand-in for the config models of the Sigma A/B-test SDK (ru.jalladex.sigma, not served): the
// experiments of the config that the SDK fetches, with their variants, layers and targeting rules,
// as Gson reads them; toAppConfig() fills what the JSON leaves out and keeps the experiments of
// this platform.
package app.targeting

import com.google.gson.annotations.SerializedName
import ru.jalladex.sigma.models.SupportedPlatform

class AppConfig(val experiments: List<Experiment>?) {

    fun toAppConfig(): AppConfig = AppConfig(
        experiments.orEmpty()
            .filter { it.platforms?.let(SupportedPlatform::containsSupported) ?: SupportedPlatform.isSupported(it.platform) }
            .map { it.normalized() }
    )
}

class Experiment(
    val name: String,
    @SerializedName("experiment_salt") val experimentSalt: String,
    val allocation: Double,
    @SerializedName("identifier_property") val identifierProperty: String?,
    val forced: Boolean?,
    val layer: String?,
    @SerializedName("layer_bounds") val layerBounds: List<LayerBound>?,
    val targets: Targets?,
    val platforms: List<String>?,
    val platform: String?,
    forcedUserIds: List<String>?,
    variants: List<VariantGroup>?,
) {
    // Gson leaves absent lists null; the assigner adds users to these lists.
    @SerializedName("forced_user_ids") val forcedUserIds: MutableList<String> = forcedUserIds.orEmpty().toMutableList()
    val variants: List<VariantGroup> = variants.orEmpty().map { VariantGroup(it.name, it.weight, it.userIds) }

    internal fun normalized() = Experiment(
        name, experimentSalt, allocation, identifierProperty, forced, layer, layerBounds, targets,
        platforms, platform, forcedUserIds, variants
    )
}

class VariantGroup(val name: String, val weight: Double, userIds: List<String>?) {
    @SerializedName("user_ids") val userIds: MutableList<String> = userIds.orEmpty().toMutableList()
}

class LayerBound(val lower: Double, val upper: Double)
