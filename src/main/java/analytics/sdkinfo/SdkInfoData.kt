/*
 * Packages an SDK's name, version and type as three string parameters under the key "sdkInfo" for
 * an InfoBlock.
 */
package analytics.sdkinfo

import analytics.InfoBlock
import util.PairFactory

internal class SdkInfoData(name: String, version: String, type: String) : InfoBlock() {

    override val key: String = "sdkInfo"

    override val params: Map<String, String> = mapOf(
        PairFactory.create("sdkName", name),
        PairFactory.create("sdkVersion", version),
        PairFactory.create("sdkType", type),
    )

}
