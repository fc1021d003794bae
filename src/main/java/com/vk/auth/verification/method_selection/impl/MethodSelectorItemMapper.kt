/*
 * Turns one server verification option into the selector row shown for it. The option's type picks
 * a localized title, subtitle, spoken description and icon, and these, together with the option's
 * priority and timeout, go into the row subclass for that type. mapToItem is the only public entry
 * point. Each private helper switches on the same type, and getDescTalkback reuses getSubtitle for
 * types with no contact value. SMS and CALLRESET share every text and icon and differ only in the
 * row class they produce.
 */
package com.vk.auth.verification.method_selection.impl

import verification3.VerificationMethodOption
import android.content.Context
import app.resources13.StringRes
import auth.verification.selector.RestoreOption as MethodSelectorItem
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import ui.icons2.VkIconIds

class MethodSelectorItemMapper(
    private val context: Context
) {

    /**
     * Holds the values computed once per option, so every branch below builds its row from the
     * same six arguments in the same order. flags is filled from the option's timeout.
     */
    private class ItemModel(
        val title: String,
        val position: Int,
        val descriptionForTalkback: String,
        val info: String,
        val iconResId: Int,
        val flags: Int
    )

    fun mapToItem(
        externalModel: VerificationMethodOption
    ): MethodSelectorItem.RestoreOptionWithInfo = externalModel.run{
        /**
         * priority becomes the row position and timeout becomes flags; info feeds both the visible
         * subtitle and the spoken description.
         */
        val item = ItemModel(
            getTitle(type),
            priority,
            getDescTalkback(type, info),
            getSubtitle(type, info),
            getIconResId(type),
            externalModel.timeout
        )

        /**
         * Every branch passes identical arguments and differs only in the row class, so the class
         * is the only way a consumer can tell SMS from CALLRESET. A new VerificationMethodTypes
         * constant breaks compilation here and in each helper until it gets a branch.
         */
        when(type){
            VerificationMethodTypes.CALLRESET -> MethodSelectorItem.RestoreOptionWithInfo.CallReset(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.EMAIL -> MethodSelectorItem.RestoreOptionWithInfo.EmailType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.PUSH -> MethodSelectorItem.RestoreOptionWithInfo.PushType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.SMS -> MethodSelectorItem.RestoreOptionWithInfo.Sms(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.CODEGEN -> MethodSelectorItem.RestoreOptionWithInfo.AppGeneratorType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.PASSKEY -> MethodSelectorItem.RestoreOptionWithInfo.PasskeyType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.PASSWORD -> MethodSelectorItem.RestoreOptionWithInfo.PasswordType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
            VerificationMethodTypes.RESERVE_CODE -> MethodSelectorItem.RestoreOptionWithInfo.ReserveType(
                item.title,
                item.position,
                item.descriptionForTalkback,
                item.info, item.iconResId, item.flags
            )
        }
    }

    /**
     * SMS and CALLRESET share one title resource, so those two rows read the same on screen.
     */
    private fun getTitle(type : VerificationMethodTypes) = context.getString(
        when (type) {
            VerificationMethodTypes.PASSKEY -> StringRes.vk_otp_method_selection_verification_methods_one_pass_title
            VerificationMethodTypes.EMAIL -> StringRes.vk_otp_method_selection_verification_methods_email_title
            VerificationMethodTypes.SMS, VerificationMethodTypes.CALLRESET -> StringRes.vk_otp_method_selection_verification_methods_sms_title
            VerificationMethodTypes.PUSH -> StringRes.vk_otp_method_selection_verification_methods_push_title
            VerificationMethodTypes.CODEGEN -> StringRes.vk_otp_method_selection_verification_methods_code_gen_title
            VerificationMethodTypes.RESERVE_CODE -> StringRes.vk_otp_method_selection_verification_methods_reserve_codes_title
            VerificationMethodTypes.PASSWORD -> StringRes.vk_otp_method_selection_verification_methods_password_title
        }
    )

    /**
     * Despite its name, phone receives the option's info, which for EMAIL holds an email value
     * rather than a number.
     */
    private fun getSubtitle(type : VerificationMethodTypes, phone : String) : String {
        val subtitle: String = context.getString(
            when (type) {
                VerificationMethodTypes.PASSKEY -> StringRes.vk_otp_method_selection_verification_methods_one_pass_subtitle
                VerificationMethodTypes.EMAIL -> StringRes.vk_otp_method_selection_verification_methods_email_subtitle
                VerificationMethodTypes.SMS, VerificationMethodTypes.CALLRESET -> StringRes.vk_otp_method_selection_verification_methods_sms_subtitle
                VerificationMethodTypes.PUSH -> StringRes.vk_otp_method_selection_verification_methods_push_subtitle
                VerificationMethodTypes.CODEGEN -> StringRes.vk_otp_method_selection_verification_methods_code_gen_subtitle
                VerificationMethodTypes.RESERVE_CODE -> StringRes.vk_otp_method_selection_verification_methods_reserve_codes_subtitle
                VerificationMethodTypes.PASSWORD -> StringRes.vk_otp_method_selection_verification_methods_password_subtitle
            }
        )

        // Only contact-based types fill in the template. The others return the resource text as it
        // is, so any format specifier in their resources would appear literally.
        return when (type) {
            VerificationMethodTypes.PASSKEY,
            VerificationMethodTypes.PASSWORD,
            VerificationMethodTypes.PUSH,
            VerificationMethodTypes.CODEGEN,
            VerificationMethodTypes.RESERVE_CODE -> subtitle

            // String.format uses the default locale and puts the formatted info into the
            // template's first specifier; for EMAIL the email info also goes through
            // VkPhoneFormatUtils.formatPhone first.
            VerificationMethodTypes.EMAIL,
            VerificationMethodTypes.SMS,
            VerificationMethodTypes.CALLRESET -> String.format(subtitle, VkPhoneFormatUtils.formatPhone(phone))
        }
    }

    /**
     * Builds the text a screen reader announces for the row. For types without a contact value it
     * returns the same text as getSubtitle; for contact types it fills a separate template with
     * pieces cut from the masked info.
     */
    private fun getDescTalkback(type : VerificationMethodTypes, phone : String) = when (type) {
        VerificationMethodTypes.PASSKEY,
        VerificationMethodTypes.PASSWORD,
        VerificationMethodTypes.PUSH,
        VerificationMethodTypes.CODEGEN,
        VerificationMethodTypes.RESERVE_CODE -> getSubtitle(type, phone)

        // Example: info "ab***cd" gives uname "ab" and domain "cd". With no '*', domain is the
        // whole string, and empty info gives two empty pieces; the template gets uname first, then
        // domain.
        VerificationMethodTypes.EMAIL -> {
            val descForTalkbackTemplate =
                context.getString(StringRes.vk_otp_method_selection_verification_methods_email_subtitle_description_for_talkback)

            // part before the first "@" or "*"
            val uname = phone.takeWhile { letter ->
                letter != '@' && letter != '*'
            }
            // part after the last "*"
            val domain = phone.takeLastWhile { letter ->
                letter != '*'
            }

            String.format(
                descForTalkbackTemplate,
                uname,
                domain
            )
        }

        VerificationMethodTypes.SMS,
        VerificationMethodTypes.CALLRESET -> {
            val descForTalkbackTemplate =
                context.getString(StringRes.vk_otp_method_selection_verification_methods_sms_subtitle_description_for_talkback)

            // last two characters of the masked number
            val last2Num = phone.takeLast(2)

            // Example: info "***12" gives "12"; info shorter than two characters is used whole.
            String.format(
                descForTalkbackTemplate,
                last2Num
            )
        }
    }

    /**
     * SMS and CALLRESET share the phone icon; each other type has its own icon.
     */
    private fun getIconResId(type : VerificationMethodTypes) = when (type) {
        VerificationMethodTypes.PASSKEY -> VkIconIds.vk_icon_touch_id_outline_28

        VerificationMethodTypes.EMAIL -> VkIconIds.vk_icon_mail_outline_28

        VerificationMethodTypes.PASSWORD -> VkIconIds.vk_icon_key_outline_28

        VerificationMethodTypes.SMS,
        VerificationMethodTypes.CALLRESET -> VkIconIds.vk_icon_phone_outline_28

        VerificationMethodTypes.PUSH -> VkIconIds.vk_icon_smartphone_outline_28

        VerificationMethodTypes.CODEGEN -> VkIconIds.vk_icon_pincode_lock_outline_28

        VerificationMethodTypes.RESERVE_CODE -> VkIconIds.vk_icon_article_outline_28
    }
}
