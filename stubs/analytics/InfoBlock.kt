// Stand-in for the RuStore SDK's analytics core (not served, and no first-commit file holds it): a block of
// string params sent under one key, which SdkInfoData fills.
package analytics

abstract class InfoBlock {
    abstract val key: String
    abstract val params: Map<String, String>
}
