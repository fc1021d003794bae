/*
 * Wires the user profile screens by hand, building each object graph fresh on every call from
 * module instances and feature APIs that the component holds. Fragments receive either a shared
 * factory object (profile, videos) or a Provider lambda, and each call of those builds a new view
 * model with its own Flows set. Only needRefreshProfileChannel, needRefreshEditChannel and
 * profileFlow are created once per component, so they alone tie the separately built view models
 * together. Construction goes through factory().create, which forwards its arguments to the
 * private constructor.
 */
package app.userprofile.di

import activities.service.ServiceProvider2
import app.analytics4.AnalyticsProvider
import app.common.provider.Entity
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.di12.ChannelModule
import app.di12.EventFlowsModule
import app.di12.ItemFlowsModule
import app.di12.NetworkModule
import app.di12.ProviderModule
import app.di12.ViewEventsModule
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.icons.IconResourceMapper
import app.model.screen.ViewItem
import app.navigation.NavigationListener
import app.navigation.contracts.NavigationScreen
import app.navigation12.PrivoFenLauncher
import app.navigation12.VideoReviewCreateLauncher
import app.navigation2.CoreNavigationApi
import app.profile.mapper.BloggerReviewMapper
import app.profile.mapper.ButtonStatusMapper
import app.profile.mapper.ProfileDataMapper
import app.profile.mapper.ProfileInfoMapper
import app.profile.mapper.ProfileStatusMapper
import app.profile.mapper.ProfileSympathyStatusParser
import app.profile.mapper.ProfileVideoMapper
import app.profile.mapper.SympathyStateMapper
import app.recorder.di.PrefsModule
import app.recorder.di.StorageModule
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.ui.mapper.ConfigUiMapper
import app.ui.mapper.DatingUiMapper
import app.ui.mapper.InfoUiMapper
import app.ui.mapper.ScreenItemsMapper
import app.userprofile.UserProfileNavigator
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import avatar.dialog.AvatarDialogViewModel
import chatapi.VideoChatEngineApi
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import mapper.UiStateMapper
import mediacache.MediaCacheProvider
import navigation.FormStepNavigator
import navigation2.NavigationBlockListener
import navigation5.NavigationHandler
import renrerel.RenreRelNavigator
import upload.VideoUploadRepository
import userprofile.UserProfileLauncherModel
import upload.VideoUploadStatusFlow
import reviewsearch.api.SearchComponent
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.user_profile_impl.data.repository.UserProfileEditRepositoryImpl
import ru.meltenex.sunlight.user_profile_impl.data.repository.UserProfileRepositoryImpl
import ru.meltenex.sunlight.user_profile_impl.data.repository.UserProfileSettingsRepositoryImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileAvatarInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UnblockUserInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UserProfileInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileNotificationSettingsInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings.UserProfileSettingsInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.DeleteUserVideoInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos.GetUserVideosInteractorImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.AvatarUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.AvatarsUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.CityUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.EditableFieldMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.InfoUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.InterestsUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.NameUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.NotificationUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.PersonalUiBlockMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.ProfileEditUiBlocksFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings.ProfileSettingDocumentsUiModelMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInfoBottomSheetFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInfoBottomSheetInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileDocumentsSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileDocumentsSettingsFragmentInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileNotificationSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileNotificationSettingsFragmentInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings.UserProfileSettingsFragmentInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos.UserVideosFragmentInjector
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoStateFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditStateFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModelFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileAnalyticsDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileDataDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileMoreEffectDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileNavigationEffectDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileSympathyDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.UserProfileVideosEffectDelegateImpl
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.DocumentsSettingsStateFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.NotificationSettingsStateFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.SettingsStateFactory
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileDocumentsSettingsViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileSettingsViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.UserVideosViewModel
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.UserVideosViewModelProvider
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl.UserVideosDataDelegateImpl

/**
 * The user profile's component (the Dagger graph written out): it takes the feature APIs and the
 * launchers that [UserProfileComponentProvider] hands in, builds the repositories, interactors,
 * mappers and view models of the profile's screens from the profile modules (app.di12), and
 * injects the eight screens.
 *
 * The delegates of one view model share their flows and channels (the profile's state, the
 * authorization and error channels, ...): each view model gets its own set. The refresh signals
 * and the loaded profile are the component's (one user's screens): the edit page and its sheet
 * tell the profile, and the sheet the edit page, to reload; the videos screen reads the profile
 * that the profile screen loaded (its clip taps, the add-video label).
 */
class UserProfileComponent private constructor(
    private val baseCoreApi: CoreDependencies,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreNavigationApi: CoreNavigationApi,
    private val sessionInfoApi: CookieDependencies,
    private val preferencesApi: PreferencesProvider,
    private val statusApi: ServiceProvider2,
    private val belraTroApi: ThemeProvider,
    private val geoApi: FeatureComponent,
    private val analyticApi: AnalyticsProvider,
    private val navigationHandlerApi: HandlerProvider,
    private val appInfoProviderApi: SettingsProvider,
    private val coreInteractorsApi: ConfigProvider2,
    private val videoChatEngineApi: VideoChatEngineApi,
    private val datingPublishVideoApi: SearchComponent,
    private val authLauncher: NavigationScreen,
    private val privoFenLauncher: PrivoFenLauncher,
    private val videoChatLauncher: UserBlockNavigator,
    private val sympathyLauncher: SympathyNavigator,
    private val userProfileAvatarLauncher: UserProfileNavigator,
    private val userActivityLauncher: NavigationHandler,
    private val deactivateAccountLauncher: NavigationListener,
    private val splashLauncher: NavigationBlockListener,
) : UserProfileFeatureApi {

    /**
     * The six modules are created once with the component and reused by every provider call. They
     * must stay declared above needRefreshProfileChannel, needRefreshEditChannel and profileFlow,
     * because Kotlin initializes properties top to bottom and those read channelModule and
     * viewEventsModule during construction.
     */
    private val channelModule = ChannelModule()
    private val eventFlowsModule = EventFlowsModule()
    private val itemFlowsModule = ItemFlowsModule()
    private val networkModule = NetworkModule()
    private val providerModule = ProviderModule()
    private val viewEventsModule = ViewEventsModule()

    /**
     * These are getters, not stored values. Each read calls into the feature API again, so the
     * router, resource provider and preferences are looked up afresh at every use rather than
     * captured once.
     */
    private val router get() = coreNavigationApi.getRouter()
    private val dispatchers get() = baseCoreApi.getThemeProvider()
    private val resources get() = baseCoreApi.getResourceProvider()
    private val profilePreferences get() = preferencesApi.profilePreferences()
    /**
     * converter is a getter too, so networkModule.provideConverter(resources) runs again on every
     * access, once for each repository built.
     */
    private val converter get() = networkModule.provideConverter(resources)
    /**
     * Each repository function reads retrofit afresh and asks networkModule for its API interface
     * over it.
     */
    private val retrofit get() = coreNetworkApi.provideRetrofitCoroutines()

    /**
     * Each call builds a new repository. One profile view model graph therefore holds several of
     * them: the profile interactor, the block and unblock interactors, and the get and delete
     * video interactors each get their own.
     */
    private fun userProfileRepository() =
        UserProfileRepositoryImpl(networkModule.provideUserApi(retrofit), converter)

    /**
     * Called by editInteractor() and by the avatar interactor in editViewModel, which gives two
     * separate instances per edit view model.
     */
    private fun userProfileEditRepository() =
        UserProfileEditRepositoryImpl(networkModule.provideRecordsApi(retrofit), converter)

    /**
     * The settings and notification settings view models each call this once, so they never share
     * a repository.
     */
    private fun userProfileSettingsRepository() =
        UserProfileSettingsRepositoryImpl(networkModule.provideMediaApi(retrofit), converter)

    /**
     * Built anew for each caller, so editViewModel and editInfoViewModel each get their own
     * interactor, with profilePreferences read at that moment.
     */
    private fun editInteractor() =
        UserProfileEditInteractorImpl(userProfileEditRepository(), dispatchers, profilePreferences)

    /**
     * The icon mapper wraps an IconResourceMapper made from the base context. ButtonStatusMapper
     * gets its own ProfileSympathyStatusParser, separate from the one passed to
     * UserProfileSympathyDelegateImpl.
     */
    private fun profileDataMapper() = ProfileDataMapper(
        resources,
        providerModule.provideAnalyticsTracker(),
        ButtonStatusMapper(ProfileSympathyStatusParser()),
        providerModule.provideIconMapper(IconResourceMapper(baseCoreApi.getContext())),
    )

    /**
     * Builds the recording storage and the recorder preferences from the same context on every
     * call. DeleteClipInteractor takes both: the storage directly, and the preferences through the
     * interactor that deletes by clip id.
     */
    private fun deleteClipInteractor(): DeleteClipInteractor {
        val context = baseCoreApi.getContext()
        return DeleteClipInteractor(
            StorageModule.provideRecordingStorage(context, VideoFileInspector()),
            DeleteVideoUploadingResultByClipIdInteractor(PrefsModule.getRecorderPreferences(context)),
        )
    }

    /**
     * Created once, at construction. Every Flows set, the edit view model and the edit info view
     * model point at this one instance, so a refresh sent from any of them goes onto the same
     * channel that the profile's delegates hold.
     */
    private val needRefreshProfileChannel = channelModule.closeChannel()
    /**
     * Only the edit and edit info state factories receive this channel, and no Flows set refers to
     * it.
     */
    private val needRefreshEditChannel = viewEventsModule.commandChannel()
    /**
     * Every Flows set exposes this same instance rather than a new one, so a profile placed here
     * by one view model's delegates is visible to the delegates of the others.
     */
    private val profileFlow = channelModule.selectionFlow()

    /** The flows that the delegates of one profile (or videos) view model share. */
    private inner class Flows {
        // A new Flows() makes new channels and flows for every property except
        // needRefreshProfileChannel and profileFlow, which alias the component's. Flows is an
        // inner class so it can read them. It is created only inside provider functions, after
        // construction, when both are already set.
        val errorChannel = channelModule.textChannel()
        val authorizationChannel = channelModule.inputChannel()
        val needRefreshProfileChannel = this@UserProfileComponent.needRefreshProfileChannel
        val needRefreshVideosChannel = channelModule.resetChannel()
        val profileBlockedFlow = channelModule.enabledFlow()
        val showVideoDeleteSnackbarChannel = channelModule.booleanChannel()
        val profileStateFlow = channelModule.contentState()
        val sympathyButtonStateFlow = channelModule.uiStateFlow()
        val uiEventFlow = networkModule.resultEvents()
        val profileFlow = this@UserProfileComponent.profileFlow
        // The cast keeps the instance that emptyStateFlow returned and only changes its declared
        // type argument. Because generics are erased, that argument is not checked here. If the
        // object is not a MutableStateFlow at all, the cast throws as soon as Flows is created.
        @Suppress("UNCHECKED_CAST")
        val userVideosFlow = itemFlowsModule.emptyStateFlow() as MutableStateFlow<ViewItem?>
        val deleteVideoDialogFlow = itemFlowsModule.messageFlow()
        val loaderFlow = itemFlowsModule.loadingFlow()
        val screenStateFlow = itemFlowsModule.itemsFlow()
    }

    /**
     * Each call makes a new data delegate with a new upload repository, upload status flow and
     * video mapper. profileLoader calls it as well, so a profile view model holds a videos data
     * delegate through its loader, over the same Flows.
     */
    private fun videosDataDelegate(flows: Flows) = UserVideosDataDelegateImpl(
        resources,
        VideoUploadRepository(),
        VideoUploadStatusFlow(),
        ProfileVideoMapper(),
        GetUserVideosInteractorImpl(dispatchers, userProfileRepository()),
        DeleteUserVideoInteractorImpl(dispatchers, userProfileRepository(), deleteClipInteractor()),
        datingPublishVideoApi.dataSource,
        datingPublishVideoApi.navigator,
        UserVideosDataDelegateImpl.UserVideosDataDelegateState(
            mutableLoaderSharedFlow = flows.loaderFlow,
            needRefreshProfileChannel = flows.needRefreshProfileChannel,
            showVideoDeleteSnackbarChannel = flows.showVideoDeleteSnackbarChannel,
            needRefreshVideosChannel = flows.needRefreshVideosChannel,
            errorChannel = flows.errorChannel,
            mutableScreenStateFlow = flows.screenStateFlow,
            profileFlow = flows.profileFlow,
            profileUserVideosFlow = flows.userVideosFlow,
        ),
        channelModule.videoRecorderState(),
        dispatchers,
    )

    /**
     * Built over the same Flows as videosDataDelegate, so the two delegates use the same
     * needRefreshVideosChannel, errorChannel and showVideoDeleteSnackbarChannel instances. A
     * separate Flows would leave them on unconnected channels.
     */
    private fun videosEffectDelegate(flows: Flows) = UserProfileVideosEffectDelegateImpl(
        router,
        resources,
        sessionInfoApi.getSession(),
        privoFenLauncher,
        datingPublishVideoApi.actions,
        UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder(
            profileFlow = flows.profileFlow,
            authorizationChannel = flows.authorizationChannel,
            needRefreshVideosChannel = flows.needRefreshVideosChannel,
            errorChannel = flows.errorChannel,
            mutableShowDeleteVideoDialogSharedFlow = flows.deleteVideoDialogFlow,
            showVideoDeleteSnackbarChannel = flows.showVideoDeleteSnackbarChannel,
        ),
        providerModule.provideProfileDelegate(),
        dispatchers,
    )

    /**
     * One factory object per component, handed to every profile fragment. It keeps no state, and
     * each create call builds a whole new view model graph through profileViewModel.
     */
    private val profileViewModelFactory = object : UserProfileViewModel.Factory {
        override fun create(userProfileLauncherModel: UserProfileLauncherModel) = profileViewModel(userProfileLauncherModel)
    }

    /**
     * dataDelegate is built once and passed both to the view model and to the navigation effect
     * delegate, so both work with the same loader. Calling profileLoader twice would give the
     * navigation delegate a second loader with its own videos delegate.
     */
    private fun profileViewModel(launcherModel: UserProfileLauncherModel): UserProfileViewModel {
        // One Flows per profile view model, and every delegate below takes its channels from this
        // set. Two open profiles therefore keep separate error and authorization channels but
        // still share profileFlow and needRefreshProfileChannel.
        val flows = Flows()
        val dataDelegate = profileLoader(flows)
        // videosEffectDelegate(flows) creates a delegate apart from the videos data delegate
        // inside dataDelegate. The two are connected only through the shared flows.
        return UserProfileViewModelFactory.newInstance(
            launcherModel,
            router,
            dataDelegate,
            videosEffectDelegate(flows),
            UserProfileMoreEffectDelegateImpl(
                sessionInfoApi.getSession(),
                resources,
                UserProfileMoreEffectDelegateImpl.FlowHolder(
                    authorizationChannel = flows.authorizationChannel,
                    errorChannel = flows.errorChannel,
                    needRefreshProfileChannel = flows.needRefreshProfileChannel,
                    profileStateFlow = flows.profileStateFlow,
                    profileFlow = flows.profileFlow,
                ),
                BlockUserInteractorImpl(dispatchers, userProfileRepository()),
                UnblockUserInteractorImpl(dispatchers, userProfileRepository()),
                dispatchers,
            ),
            UserProfileNavigationEffectDelegateImpl(
                dataDelegate,
                router,
                resources,
                sessionInfoApi.getSession(),
                videoChatLauncher,
                authLauncher,
                UserProfileNavigationEffectDelegateImpl.ProfileHolder(
                    profileFlow = flows.profileFlow,
                    authorizationChannel = flows.authorizationChannel,
                ),
                dispatchers,
            ),
            UserProfileSympathyDelegateImpl(
                resources,
                sessionInfoApi.getSession(),
                belraTroApi.colorProvider,
                ProfileSympathyStatusParser(),
                BloggerReviewMapper(),
                providerModule.provideSettingsStore(),
                sympathyLauncher,
                UserProfileSympathyDelegateImpl.ProfileFlowHolder(
                    errorChannel = flows.errorChannel,
                    authorizationChannel = flows.authorizationChannel,
                    profileFlow = flows.profileFlow,
                    profileStateFlow = flows.profileStateFlow,
                    profileSympathyButtonStateFlow = flows.sympathyButtonStateFlow,
                ),
                analyticApi.tracker,
                dispatchers,
            ),
            sympathyLauncher,
            videoChatLauncher,
            userActivityLauncher,
            analyticApi.tracker,
            preferencesApi.profileSettings(),
            UserProfileAnalyticsDelegateImpl(dispatchers, analyticApi.tracker),
            profilePreferences,
            UserProfileViewModel.FlowHolder(
                errorChannel = flows.errorChannel,
                authorizationChannel = flows.authorizationChannel,
                needRefreshProfileChannel = flows.needRefreshProfileChannel,
                needRefreshVideosChannel = flows.needRefreshVideosChannel,
                profileBlockedFlow = flows.profileBlockedFlow,
                showVideoDeleteSnackbarChannel = flows.showVideoDeleteSnackbarChannel,
                profileStateFlow = flows.profileStateFlow,
                profileSympathyButtonStateFlow = flows.sympathyButtonStateFlow,
                mutableUiEventFlow = flows.uiEventFlow,
            ),
        )
    }

    /**
     * Same pattern as profileViewModelFactory: one stateless factory object, and a new graph for
     * each create(userId).
     */
    private val videosViewModelFactory = object : UserVideosViewModel.Factory {
        override fun create(userId: String) = videosViewModel(userId)
    }

    /**
     * Takes videosDataDelegate directly and has no profile loader, so the only profile it sees is
     * whatever is on the component's shared profileFlow.
     */
    private fun videosViewModel(userId: String): UserVideosViewModel {
        val flows = Flows()
        return UserVideosViewModelProvider.newViewModel(
            userId,
            router,
            videosDataDelegate(flows),
            videosEffectDelegate(flows),
            profilePreferences,
            UserVideosViewModel.UserVideosViewModelState(
                mutableLoaderSharedFlow = flows.loaderFlow,
                mutableShowDeleteVideoDialogSharedFlow = flows.deleteVideoDialogFlow,
                showVideoDeleteSnackbarChannel = flows.showVideoDeleteSnackbarChannel,
                errorChannel = flows.errorChannel,
                needRefreshVideosChannel = flows.needRefreshVideosChannel,
                mutableScreenStateFlow = flows.screenStateFlow,
            ),
        )
    }

    /**
     * Mixes component-wide and per-instance state. The state factory gets the two component
     * refresh channels plus a new booleanChannel and new state and event flows, while the effect
     * delegate and the profile loader share one new Flows set.
     */
    private fun editViewModel(): UserProfileEditViewModel {
        val flows = Flows()
        // editInteractor() and UserProfileAvatarInteractorImpl are built separately, each over its
        // own edit repository.
        return UserProfileEditViewModel(
            UserProfileEditStateFactory.newInstance(
                viewEventsModule.stateFlow(),
                viewEventsModule.eventFlow(),
                needRefreshEditChannel,
                needRefreshProfileChannel,
                channelModule.booleanChannel(),
            ),
            editInteractor(),
            UserProfileAvatarInteractorImpl(userProfileEditRepository(), dispatchers, profilePreferences),
            ProfileEditUiBlocksFactory(
                AvatarUiBlockMapper(dispatchers),
                AvatarsUiBlockMapper(dispatchers),
                NameUiBlockMapper(dispatchers),
                CityUiBlockMapper(dispatchers),
                InfoUiBlockMapper(dispatchers),
                PersonalUiBlockMapper(dispatchers),
                NotificationUiBlockMapper(dispatchers),
                InterestsUiBlockMapper(dispatchers),
            ),
            profilePreferences,
            EditableFieldMapper(),
            Entity(),
            videosEffectDelegate(flows),
            userProfileAvatarLauncher,
            router,
            preferencesApi.profileSettings(),
            profileLoader(flows),
        )
    }

    /**
     * Receives the profile interactor, the status service, the geo catalog storage, and a videos
     * data delegate over the same Flows. ProfileFlows hands it that set's blocked, profile, state,
     * sympathy button and user videos flows, which the set's other delegates hold too.
     */
    private fun profileLoader(flows: Flows) = UserProfileDataDelegateImpl(
        UserProfileInteractorImpl(dispatchers, userProfileRepository()),
        statusApi.getService(),
        geoApi.getCatalogStorage(),
        videosDataDelegate(flows),
        videoChatEngineApi.chatAvailabilityObserver,
        profileDataMapper(),
        ProfileInfoMapper(resources),
        ProfileStatusMapper(),
        SympathyStateMapper(),
        UserProfileDataDelegateImpl.ProfileFlows(
            blockedFlow = flows.profileBlockedFlow,
            profileFlow = flows.profileFlow,
            profileStateFlow = flows.profileStateFlow,
            sympathyButtonStateFlow = flows.sympathyButtonStateFlow,
            userVideosFlow = flows.userVideosFlow,
        ),
        dispatchers,
    )

    /**
     * Gets only the two component refresh channels and a new edit interactor. It has no Flows set,
     * so it shares nothing else with the edit page.
     */
    private fun editInfoViewModel() = UserProfileEditInfoViewModel(
        UserProfileEditInfoStateFactory.newInstance(
            viewEventsModule.loadingLiveData(),
            viewEventsModule.errorEvents(),
            needRefreshEditChannel,
            needRefreshProfileChannel,
        ),
        editInteractor(),
    )

    /**
     * Its state comes from eventFlowsModule and is freshly made for each view model, so the
     * settings screen shares no flows with the profile or edit screens.
     */
    private fun settingsViewModel() = UserProfileSettingsViewModel(
        SettingsStateFactory.newInstance(
            eventFlowsModule.commandState(),
            eventFlowsModule.errorEvents(),
            eventFlowsModule.commandChannel(),
        ),
        ScreenItemsMapper(InfoUiMapper(), DatingUiMapper(), ConfigUiMapper(), appInfoProviderApi.settings),
        ProfileSettingDocumentsUiModelMapper(),
        profilePreferences,
        UserProfileSettingsInteractorImpl(userProfileSettingsRepository(), dispatchers, profilePreferences),
        coreInteractorsApi.config,
        belraTroApi.colorProvider,
        splashLauncher,
        deactivateAccountLauncher,
        router,
    )

    /**
     * Like the settings view model, it gets new state, message and command flows on each call,
     * plus its own interactor and settings repository.
     */
    private fun notificationSettingsViewModel() = UserProfileNotificationSettingsViewModel(
        NotificationSettingsStateFactory.newInstance(
            eventFlowsModule.stateFlow(),
            eventFlowsModule.messageEvents(),
            eventFlowsModule.commandChannel(),
        ),
        UserProfileNotificationSettingsInteractorImpl(userProfileSettingsRepository(), dispatchers, profilePreferences),
        UiStateMapper(),
        router,
    )

    /**
     * Needs only a view data event flow and the router.
     */
    private fun documentsSettingsViewModel() = UserProfileDocumentsSettingsViewModel(
        DocumentsSettingsStateFactory.newInstance(eventFlowsModule.viewDataEvents()),
        router,
    )

    /**
     * The profile fragment gets a new MediaCacheProvider on each injection, but the same
     * profileViewModelFactory object every time, together with the navigation handler and settings
     * from the feature APIs.
     */
    override fun injectProfile(fragment: UserProfileFragment) {
        UserProfileInjector.injectPresenter(fragment, MediaCacheProvider(baseCoreApi.getContext()))
        UserProfileInjector.injectViewModelFactory(fragment, profileViewModelFactory)
        UserProfileInjector.injectFragmentDispatcher(fragment, navigationHandlerApi.handler)
        UserProfileInjector.injectAndroidInjector(fragment, appInfoProviderApi.settings)
    }

    override fun injectNotificationSettings(fragment: UserProfileNotificationSettingsFragment) {
        // The Provider builds a new view model on every get(). Reusing one across calls is left to
        // the fragment.
        UserProfileNotificationSettingsFragmentInjector.injectViewModelFactory(fragment, Provider { notificationSettingsViewModel() })
    }

    override fun injectEdit(fragment: UserProfileEditFragment) {
        UserProfileEditInjector.injectChildInjector(fragment, navigationHandlerApi.handler)
        // Each get() runs editViewModel(), so every edit view model has its own Flows but the same
        // two component refresh channels.
        UserProfileEditInjector.injectViewModelFactory(fragment, Provider { editViewModel() })
    }

    override fun injectEditInfo(fragment: UserProfileEditInfoBottomSheetFragment) {
        UserProfileEditInfoBottomSheetInjector.injectViewModelFactory(fragment, Provider { editInfoViewModel() })
    }

    override fun injectSettings(fragment: UserProfileSettingsFragment) {
        UserProfileSettingsFragmentInjector.injectViewModelFactory(fragment, Provider { settingsViewModel() })
    }

    override fun injectAvatarDialog(fragment: UserProfileAvatarDialogFragment) {
        // AvatarDialogViewModel is built with no arguments, so it draws nothing from this
        // component's graph.
        UserProfileAvatarDialogInjector.injectViewModelFactory(fragment, Provider { AvatarDialogViewModel() })
    }

    override fun injectVideos(fragment: UserVideosFragment) {
        // Videos get the shared factory object instead of a Provider, because their view model
        // needs the user id at creation and Provider.get() takes no argument.
        UserVideosFragmentInjector.injectViewModelFactory(fragment, videosViewModelFactory)
    }

    override fun injectDocumentsSettings(fragment: UserProfileDocumentsSettingsFragment) {
        UserProfileDocumentsSettingsFragmentInjector.injectDocumentsFactory(fragment, navigationHandlerApi.handler)
        // Like the profile and edit fragments, this one also receives
        // navigationHandlerApi.handler, here through injectDocumentsFactory.
        UserProfileDocumentsSettingsFragmentInjector.injectViewModelFactory(fragment, Provider { documentsSettingsViewModel() })
    }

    companion object {
        /**
         * Returns the same stateless Factory object every time. Each component it creates is
         * independent, with its own modules and channels.
         */
        @JvmStatic
        fun factory(): UserProfileFeatureApi.UserProfileComponentFactory = Factory

        /** UserProfileFeatureApi.UserProfileComponentFactory.create's arguments, in its order. */
        private object Factory : UserProfileFeatureApi.UserProfileComponentFactory {
            /**
             * Forwards to the private constructor by position, in the constructor's order rather
             * than this parameter order: userProfileAvatarLauncher and userActivityLauncher move
             * ahead of deactivateAccountLauncher and splashLauncher. The compiler catches a
             * misplaced argument only where the types are not assignable to each other.
             */
            override fun create(
                baseCoreApi: CoreDependencies,
                coreNetworkApi: CoreNetworkApi,
                coreNavigationApi: CoreNavigationApi,
                sessionInfoApi: CookieDependencies,
                preferencesApi: PreferencesProvider,
                statusApi: ServiceProvider2,
                belraTroApi: ThemeProvider,
                geoApi: FeatureComponent,
                analyticApi: AnalyticsProvider,
                navigationHandlerApi: HandlerProvider,
                appInfoProviderApi: SettingsProvider,
                coreInteractorsApi: ConfigProvider2,
                videoChatEngineApi: VideoChatEngineApi,
                datingPublishVideoApi: SearchComponent,
                authLauncher: NavigationScreen,
                privoFenLauncher: PrivoFenLauncher,
                videoChatLauncher: UserBlockNavigator,
                sympathyLauncher: SympathyNavigator,
                dorsaToLauncher: FormStepNavigator,
                renreRelLauncher: RenreRelNavigator,
                videoReviewCreateLauncher: VideoReviewCreateLauncher,
                deactivateAccountLauncher: NavigationListener,
                splashLauncher: NavigationBlockListener,
                userProfileAvatarLauncher: UserProfileNavigator,
                userActivityLauncher: NavigationHandler,
            ): UserProfileFeatureApi = UserProfileComponent(
                baseCoreApi, coreNetworkApi, coreNavigationApi, sessionInfoApi, preferencesApi, statusApi,
                belraTroApi, geoApi, analyticApi, navigationHandlerApi, appInfoProviderApi, coreInteractorsApi,
                videoChatEngineApi, datingPublishVideoApi, authLauncher, privoFenLauncher, videoChatLauncher,
                sympathyLauncher, userProfileAvatarLauncher, userActivityLauncher, deactivateAccountLauncher,
                splashLauncher,
            )
        }
    }
}
