/*
 * Converts the raw onboarding response into OnboardingData, the set of step descriptions the
 * onboarding flow uses. map is the only public entry point: it always builds the authorization
 * step, and it builds each of the location, notifications, reward notifications and Slplay steps
 * only when its source data is present, leaving that step null otherwise. Each private helper
 * converts one page type and replaces many absent optional texts and URLs with empty strings.
 */
package onboarding.mapping

import app.onboarding.data.AuthCodePageData
import app.onboarding.data.EmailPageData
import app.onboarding.data.LocationBlockData
import app.onboarding.data.NonAuthLocationData
import app.onboarding.data.NotificationsPageData
import app.onboarding.data.OnboardingResponse
import app.onboarding.data.PhonePageData
import app.onboarding.data.SlplayBlockData
import auth.AuthCodePage
import auth.AuthorizationStepInfo
import auth.Contract
import auth.EmailPage
import auth.LocationBlock
import auth.LocationStepInfo
import auth.NonAuthLocationBlock
import auth.NotificationsPage
import auth.OnboardingData
import auth.PhonePage
import auth.SlplayPage
import auth.SlplayStepInfo
import auth.StepInfo
import util.ext.orFalse

class OnboardingResponseMapper {

    /**
     * The phone page and both the flashcall and SMS code pages are mapped unconditionally. The
     * email page and the email code page may be missing, and then they stay null in
     * AuthorizationStepInfo.
     */
    fun map(response: OnboardingResponse): OnboardingData {
        val phonePage = mapVideoPage(response.phonePage)
        val emailPage = mapInfo(response.emailPage)
        val codePageFlashcall = mapPage(response.authCodePageFlashcall)
        val codePageSms = mapPage(response.authCodePageSms)
        val codePageEmail = response.authCodePageEmail?.let { mapPage(it) }
        val authorizationStepInfo = AuthorizationStepInfo(
            phonePage = phonePage,
            emailPage = emailPage,
            authCodePageFlashcall = codePageFlashcall,
            authCodePageSms = codePageSms,
            authCodePageEmail = codePageEmail,
        )

        // Location needs both the authorized and the non-authorized blocks, since
        // LocationStepMapper reads from both. If either one is null, the whole step is null rather
        // than partly filled.
        val locationStepInfo = if (response.locationBlock != null && response.noneAuthLocation != null) {
            LocationStepInfo(
                locationBlock = mapLocationBlock(response.locationBlock as LocationBlockData),
                nonAuthLocationBlock = mapNonAuthLocation(response.noneAuthLocation as NonAuthLocationData),
            )
        } else {
            null
        }

        // Notifications and reward notifications share mapCard, so both pages get the same
        // defaults and differ only in the StepInfo subtype that wraps them.
        val notificationsStepInfo = response.notifications?.let {
            StepInfo.NotificationsStepInfo(
                notificationsPage = mapCard(it)
            )
        }

        val rewardNotificationsStepInfo = response.rewardNotifications?.let {
            StepInfo.RewardNotificationsStepInfo(
                notificationsPage = mapCard(it)
            )
        }

        val slplayStepInfo = response.slPlayBlock?.let {
            SlplayStepInfo(
                slplayPage = mapBanner(it)
            )
        }

        return OnboardingData(
            authorizationStepInfo = authorizationStepInfo,
            locationStepInfo = locationStepInfo,
            notificationsStepInfo = notificationsStepInfo,
            rewardNotificationsStepInfo = rewardNotificationsStepInfo,
            slplayStepInfo = slplayStepInfo,
        )
    }

    /**
     * For code pages, the new-code text block and the get-new-code button are read without null
     * checks. The optional phone and email switch buttons fall back to empty labels, description
     * stays nullable, and a missing label becomes empty.
     */
    private fun mapPage(page: AuthCodePageData): AuthCodePage {
        return AuthCodePage(
            title = page.title,
            subtitle = page.subtitle,
            textBlockNewCode = page.textBlockNewCode.text,
            timeIntervalSec = page.textBlockNewCode.timeIntervalSec,
            getNewCodeButtonText = page.getNewCodeButton.text,
            anotherPhoneNumberButtonText = page.anotherPhoneNumberButton?.text.orEmpty(),
            anotherEmailButtonText = page.anotherEmailButton?.text.orEmpty(),
            description = page.description?.text,
            label = page.label.orEmpty()
        )
    }

    /**
     * Null in gives null out; otherwise it copies the label, the title, the contract text and
     * URLs, and the obtain-code button text.
     */
    private fun mapInfo(page: EmailPageData?): EmailPage? {
        return if (page != null) EmailPage(
            label = page.label,
            title = page.title,
            contract = Contract(page.contract.text, page.contract.urls),
            obtainCodeButtonText = page.obtainCodeButton.text,
        )
         else null
    }

    private fun mapLocationBlock(data: LocationBlockData): LocationBlock {
        return LocationBlock(
            title = data.title,
            detailsGettingPresent = data.detailsGettingPresent.text,
            agreeButtonText = data.agreeButton.text,
            disagreeButtonText = data.disagreeButton.text,
            image = data.image,
            video = data.video,
            chooseCityButtonText = data.chooseCityButton.text,
        )
    }

    private fun mapNonAuthLocation(data: NonAuthLocationData): NonAuthLocationBlock {
        return NonAuthLocationBlock(
            title = data.title,
            alternativeTitle = data.alternativeTitle,
            agreeButtonText = data.agreeButton.text,
            disagreeButtonText = data.disagreeButton.text,
        )
    }

    /**
     * Every source field here may be absent: a missing title, image URL or button text becomes an
     * empty string, showIcon goes through orFalse, and the additional agree text stays null.
     */
    private fun mapCard(data: NotificationsPageData): NotificationsPage {
        return NotificationsPage(
            title = data.title.orEmpty(),
            imageUrl = data.image?.url.orEmpty(),
            agreeButtonText = data.agreeButton?.text.orEmpty(),
            agreeButtonAdditionalText = data.agreeButton?.textAdditional,
            agreeButtonShowIcon = data.agreeButton?.showIcon.orFalse(),
            disagreeButtonText = data.disagreeButton?.text.orEmpty(),
        )
    }

    private fun mapVideoPage(page: PhonePageData): PhonePage {
        return PhonePage(
            fallbackImage = page.fallbackImage,
            video = page.video,
            title = page.title,
            contract = Contract(page.contract.text, page.contract.urls),
            obtainCodeButtonText = page.obtainCodeButton.text,
            authLaterButtonText = page.authLaterButton?.text ?: "",
        )
    }

    /**
     * Accepts null even though map only calls it inside let with a non-null block; with null input
     * every field would be an empty string.
     */
    private fun mapBanner(data: SlplayBlockData?): SlplayPage {
        return SlplayPage(
            title = data?.title.orEmpty(),
            descriptionText = data?.description?.text.orEmpty(),
            agreeButtonText = data?.agreeButton?.text.orEmpty(),
            footerImageUrl = data?.footerImage?.url.orEmpty(),
            imageUrl = data?.image?.url.orEmpty(),
        )
    }

}
