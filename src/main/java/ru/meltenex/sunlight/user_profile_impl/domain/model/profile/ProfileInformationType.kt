/*
 * Maps string keys from data to the two profile information block styles. Lookup compares each
 * entry's type string exactly.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.model.profile

public enum class ProfileInformationType(val type: String) {

    FILLED_BLOCK("filled_block"),

    BOLD_BLOCK("bold_block"),

    ;

    public companion object {
        // Unknown types fall back to FILLED_BLOCK
        @JvmStatic
        public fun getProfileInformationType(type: String): ProfileInformationType {
            // For example, "bold_block" gives BOLD_BLOCK, while "Bold_Block" matches nothing and
            // gives FILLED_BLOCK.
            return entries.firstOrNull { it.type == type } ?: FILLED_BLOCK
        }
    }
}
