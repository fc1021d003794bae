package app.toggles

class ToggleStorageNames {
    /**
     * [userValue] selects between the user and the common storage for [storageName]
     */
    fun storageNameFor(storageName: String, userValue: Boolean): String {
        // For example, storage "main" with userValue true becomes "toggles_main_user".
        return "toggles_${storageName}_${if (userValue) "user" else "common"}"
    }

    fun metaStorageNameFor(metaStorageName: String): String {
        // The "meta" infix keeps these names apart from user and common storage names.
        return "toggles_meta_$metaStorageName"
    }

    companion object
}
