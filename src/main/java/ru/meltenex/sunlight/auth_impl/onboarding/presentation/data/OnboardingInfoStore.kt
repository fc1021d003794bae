package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data

import androidx.lifecycle.MutableLiveData
import app.onboarding.data.OnboardingResponse
import app.state.UserProfileStorage
import auth.AuthCodePage
import auth.AuthorizationStepInfo
import auth.EmailPage
import auth.PhonePage
import onboarding.mapping.OnboardingResponseMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

/**
 * Keeps the authorization-step pages and profile values from the latest successful onboarding
 * response.
 */
class OnboardingInfoStore(
    private val mapper: OnboardingResponseMapper
) : UserProfileStorage {

    private var fromAuthorization = false

    fun setFromAuthorization(value: Boolean) {
        fromAuthorization = value
    }

    override fun isAuthorized(): Boolean = fromAuthorization

    /**
     * Field names do not match the accessors: getEmail returns phone, getLastName returns email,
     * getFirstName returns extraMeta, getRefreshToken returns videoUrl.
     */
    private var phone = ""
    override fun getEmail(): String = phone

    override fun setEmail(number: String) {
        this.phone = number
    }

    private var email = ""
    override fun getLastName(): String = email

    override fun setLastName(email: String) {
        this.email = email
    }

    private var sessionId: String? = null
    override fun getSessionId(): String? = sessionId

    private var videoUrl: String? = null
    override fun getRefreshToken(): String? = videoUrl

    private var extraMeta = ""
    override fun getFirstName(): String = extraMeta

    override fun setFirstName(meta: String) {
        this.extraMeta = meta
    }

    private var meta = ""
    override fun getToken(): String = meta

    override fun setToken(meta: String) {
        this.meta = meta
    }

    private var imageUrl: String? = null
    override fun getImageUrl(): String? = imageUrl

    private val titleInfo = MutableLiveData<PhonePage?>()
    override fun getTitleInfo(): MutableLiveData<PhonePage?> = titleInfo

    private var buttonInfo = MutableLiveData<EmailPage>()
    override fun getButtonInfo(): MutableLiveData<EmailPage> = buttonInfo

    private val headerItems = MutableLiveData<AuthCodePage?>()
    override fun getHeaderItems(): MutableLiveData<AuthCodePage?> = headerItems

    private val footerItems = MutableLiveData<AuthCodePage?>()
    override fun getFooterItems(): MutableLiveData<AuthCodePage?> = footerItems

    private val bannerItems = MutableLiveData<AuthCodePage?>()
    override fun getBannerItems(): MutableLiveData<AuthCodePage?> = bannerItems

    private val status = MutableLiveData<Status>()
    override fun getStatus(): MutableLiveData<Status> = status

    override fun applyData(dataWrapper: DataWrapper<OnboardingResponse>, fromAuthorization: Boolean) {
        // Status is always published first; everything else changes only on Success with data, so
        // a Loading or error wrapper leaves all earlier values in place.
        status.p(dataWrapper.status)
        if (dataWrapper.data != null && dataWrapper.status is Status.Success) {
            dataWrapper.data.let { response ->
                setFromAuthorization(fromAuthorization)
                val mappedData = mapper.map(response)
                applyResponse(mappedData.authorizationStepInfo)
                // A blank video URL becomes null, so "" and "   " read the same as no video.
                videoUrl = mappedData.locationStepInfo?.locationBlock?.video?.url?.takeIf { it.isNotBlank() }
                // Unlike the video URL, a blank image URL is kept as is.
                imageUrl = mappedData.locationStepInfo?.locationBlock?.image?.url
            }
        }
    }

    private fun applyResponse(data: AuthorizationStepInfo) {
        titleInfo.p(data.phonePage)
        // emailPage is optional; when absent, the previous email page stays instead of being
        // cleared.
        data.emailPage?.let { buttonInfo.p(it) }
        // The session id is taken from the phone page's fallbackImage, so it is replaced on every
        // successful response.
        sessionId = data.phonePage.fallbackImage
        headerItems.p(data.authCodePageEmail)
        footerItems.p(data.authCodePageSms)
        bannerItems.p(data.authCodePageFlashcall)
    }
}
