/*
 * Base for identity list entries: type holds a view type, 0 by default, which subclasses set
 * either to one of the layout resource ids kept in the companion or to a small literal such as 3
 * or 4.
 */
package app.identity.items

import app.R

internal open class IdentityListItem(val type: Int = 0) {

    companion object {
        @JvmStatic
        val headerLayout = R.layout.vk_holder_header
        @JvmStatic
        val itemLayout = R.layout.vk_identity_item
        @JvmStatic
        val addCardLayout = R.layout.vk_add_identity_card_item
        @JvmStatic
        val redButtonLayout = R.layout.vk_material_list_button_red
        @JvmStatic
        val blueButtonLayout = R.layout.vk_material_list_button_blue
        @JvmStatic
        val descLayout = R.layout.vk_identity_desc
        @JvmStatic
        val cardLayout = R.layout.vk_identity_card_item
        @JvmStatic
        val textFieldLayout = R.layout.vk_identity_textfield
    }

}
