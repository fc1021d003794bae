/*
 * Root Gson model of the onboarding payload, with one field per page or block. The flashcall, SMS
 * and email code pages share AuthCodePageData, and both notification fields share
 * NotificationsPageData.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

/**
 * slPlayBlock is filled from the key slplay or play_share; if both keys are present, Gson keeps
 * whichever it reads last.
 */
data class OnboardingResponse(
    @SerializedName("phone_page")
    val phonePage: PhonePageData,
    @SerializedName("email_page")
    val emailPage: EmailPageData?,
    @SerializedName("auth_code_page_flashcall")
    val authCodePageFlashcall: AuthCodePageData,
    @SerializedName("auth_code_page_sms")
    val authCodePageSms: AuthCodePageData,
    @SerializedName("auth_code_page_email")
    val authCodePageEmail: AuthCodePageData?,
    @SerializedName("location_block")
    val locationBlock: LocationBlockData?,
    @SerializedName("none_auth_location")
    val noneAuthLocation: NonAuthLocationData?,
    @SerializedName("notifications")
    val notifications: NotificationsPageData?,
    @SerializedName("reward_notifications")
    val rewardNotifications: NotificationsPageData?,
    @SerializedName("slplay", alternate = ["play_share"])
    val slPlayBlock: SlplayBlockData?,
)
