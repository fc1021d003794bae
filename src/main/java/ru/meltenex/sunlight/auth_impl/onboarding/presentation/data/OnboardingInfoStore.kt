/*
 * Keeps onboarding profile values and the pages of the authorization step, filled from a mapped
 * onboarding response. applyData always posts the response status. Only when the response
 * succeeded and has data does it record the authorization flag, map the response once, post the
 * phone, email and three auth-code pages to their LiveData holders, and take the session id and
 * media URLs from it. Plain string fields are set through separate setters and read back through
 * interface accessors that have different names.
 */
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

class OnboardingInfoStore(
    private val mapper: OnboardingResponseMapper
) : UserProfileStorage {

    /**
     * Set only by setFromAuthorization or by a successful applyData, and read back as
     * isAuthorized.
     */
    private var fromAuthorization = false

    fun setFromAuthorization(value: Boolean) {
        fromAuthorization = value
    }

    override val isAuthorized: Boolean get() = fromAuthorization

    /**
     * Field names do not match the accessors: email returns phone, lastName returns email,
     * firstName returns extraMeta, refreshToken returns videoUrl.
     */
    private var phone = ""
    override val email: String get() = phone

    /**
     * Writes the same field as setPhoneNumber, so email and phoneNumber always read the last
     * number set by either setter.
     */
    override fun setEmail(number: String) {
        this.phone = number
    }

    override val phoneNumber: String get() = phone

    override fun setPhoneNumber(number: String) {
        this.phone = number
    }

    private var emailText = ""
    override val lastName: String get() = emailText

    fun setLastName(email: String) {
        this.emailText = email
    }

    /**
     * Assigned only in applyResponse, from the phone page's fallbackImage, so it stays null until
     * a successful response arrives.
     */
    override var sessionId: String? = null
        private set

    private var videoUrl: String? = null
    override val refreshToken: String? get() = videoUrl

    private var extraMeta = ""
    override val firstName: String get() = extraMeta

    override fun setProfileMeta(meta: String) {
        this.extraMeta = meta
    }

    private var meta = ""
    override val token: String get() = meta

    override fun setUserMeta(meta: String) {
        this.meta = meta
    }

    var imageUrl: String? = null
        private set

    private val titleInfo = MutableLiveData<PhonePage>()
    override val cards: MutableLiveData<PhonePage> get() = titleInfo

    private var buttonInfo = MutableLiveData<EmailPage>()
    override val addresses: MutableLiveData<EmailPage> get() = buttonInfo

    private val headerItems = MutableLiveData<AuthCodePage?>()
    override val dialogs: MutableLiveData<AuthCodePage?> get() = headerItems

    private val footerItems = MutableLiveData<AuthCodePage>()
    override val loginStatus: MutableLiveData<AuthCodePage> get() = footerItems

    private val bannerItems = MutableLiveData<AuthCodePage>()
    override val profileUpdates: MutableLiveData<AuthCodePage> get() = bannerItems

    private val statusData = MutableLiveData<Status>()
    override val status: MutableLiveData<Status> get() = statusData

    override fun applyData(dataWrapper: DataWrapper<OnboardingResponse>, fromAuthorization: Boolean) {
        statusData.postValue(dataWrapper.status)
        // A failed or empty response still updates status but leaves every other field untouched.
        if (dataWrapper.data != null && dataWrapper.status is Status.Success) {
            dataWrapper.data.let { response ->
                setFromAuthorization(fromAuthorization)
                val mappedData = mapper.map(response)
                applyResponse(mappedData.authorizationStepInfo)
                // A blank video URL is stored as null, so refreshToken is either null or
                // non-blank. The image URL is kept as it comes, blank included.
                videoUrl = mappedData.locationStepInfo?.locationBlock?.video?.url?.takeIf { it.isNotBlank() }
                imageUrl = mappedData.locationStepInfo?.locationBlock?.image?.url
            }
        }
    }

    private fun applyResponse(data: AuthorizationStepInfo) {
        titleInfo.postValue(data.phonePage)
        // A missing email page leaves the previous addresses value in place instead of posting
        // null.
        data.emailPage?.let { buttonInfo.postValue(it) }
        sessionId = data.phonePage.fallbackImage
        headerItems.postValue(data.authCodePageEmail)
        footerItems.postValue(data.authCodePageSms)
        bannerItems.postValue(data.authCodePageFlashcall)
    }
}
