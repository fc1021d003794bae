/*
 * Builds and shows a modal bottom sheet offering male and female, with the initially selected
 * gender marked by a check icon. GenderItemAdapter binds the rows. Taps go to
 * GenderItemClickListener, which calls back through notifyGenderSelected and then dismisses the
 * sheet.
 */
package com.vk.auth.entername

import android.content.Context
import android.view.LayoutInflater
import app.resources13.R
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.core.ui.bottomsheet.MenuBottomSheetAction as BottomSheetAction
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.core.api.models.VkGender
import ui.icons2.VkIconIds

class GenderBottomSheet(
    internal val context: Context,
    private val onGenderSelected: (VkGender) -> Unit,
    selected: VkGender,
) {
    /**
     * Set by show and cleared by the click listener after it dismisses the sheet; it stays null
     * until show is called.
     */
    internal var bottomSheet: ModalBottomSheet? = null

    private val items = listOf(
        VkGender.MALE.createGenderItem(selected),
        VkGender.FEMALE.createGenderItem(selected)
    )

    fun show() {
        val adapter = ModalAdapter.Builder<BottomSheetAction>()
            .setLayout(
                layout = R.layout.actions_popup_item,
                inflater = LayoutInflater.from(context)
            )
            .setBinder(GenderItemAdapter(this))
            .setClickListener(GenderItemClickListener(this))
            .build()
            .apply { setItems(items) }

        bottomSheet = ModalBottomSheet.Builder(context)
            .setAdapter(adapter)
            .show(TAG)
    }

    internal fun notifyGenderSelected(item: BottomSheetAction) {
        onGenderSelected.invoke(VkGender.fromId(item.id))
    }

    companion object {
        private const val TAG = "choose_gender"

        /**
         * Both the item id and the ordinal reuse the gender's id. Any gender other than MALE gets
         * the female label. An icon of 0 leaves the row without a check image, so with FEMALE
         * selected the MALE row gets 0.
         */
        private fun VkGender.createGenderItem(selected: VkGender): BottomSheetAction {
            return BottomSheetAction(
                id = id,
                iconResId = if (selected == this) VkIconIds.vk_icon_check_circle_on_24 else 0,
                nameResId = if (this == VkGender.MALE)
                    R.string.vk_auth_sign_up_gender_male
                else
                    R.string.vk_auth_sign_up_gender_female,
                ordinal = id
            )
        }
    }
}
