/*
 * Dagger factory that assembles a ProfileAvatarStateProvider from fourteen injected dependencies,
 * among them a TaskExecutor, a Monarchy, CoroutineDispatchers, a UserStore and a FileUploader. The
 * constructor and create only keep the providers. get resolves every provider and passes the
 * results to newInstance, which calls the ProfileAvatarStateProvider constructor in a fixed order.
 * All arguments are positional, so the constructor, create, newInstance and the call in get must
 * stay aligned whenever a dependency is added, removed or reordered.
 */
package org.gallarel.android.sdk.internal.session.profile;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class ProfileManagerFactory implements Factory<ProfileAvatarStateProvider> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<Monarchy> sessionParamsProvider;

  private final Provider<CoroutineDispatchers> eventDispatcherProvider;

  /**
   * The provider types, not the field names, decide what is injected. This field supplies a
   * PushRuleStore and the next two supply a PushRulesApi and an OperatorEvaluator, each landing in
   * the constructor slot given by its position.
   */
  private final Provider<PushRuleStore> profileTaskProvider;

  private final Provider<PushRulesApi> profileStoreProvider;

  private final Provider<OperatorEvaluator> profileApiProvider;

  /**
   * Supplies a RecyclerExtensionsKt value, passed seventh to the ProfileAvatarStateProvider
   * constructor.
   */
  private final Provider<RecyclerExtensionsKt> avatarTaskProvider;

  private final Provider<ProfileUpdateTask> profileUpdateTaskProvider;

  /**
   * Supplies a VideoStoriesNavigator as the ninth argument. The next field supplies a PusherConfig
   * as the tenth.
   */
  private final Provider<VideoStoriesNavigator> displayNameTaskProvider;

  private final Provider<PusherConfig> threePidTaskProvider;

  private final Provider<ValidateSmsCodeTask> validateSmsTaskProvider;

  /**
   * Supplies IntentExtensions as the twelfth argument. The same type is also injected into the
   * add, finalize and SMS validation task factories.
   */
  private final Provider<IntentExtensions> threePidsProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public ProfileManagerFactory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<CoroutineDispatchers> eventDispatcherProvider,
      Provider<PushRuleStore> profileTaskProvider,
      Provider<PushRulesApi> profileStoreProvider,
      Provider<OperatorEvaluator> profileApiProvider,
      Provider<RecyclerExtensionsKt> avatarTaskProvider,
      Provider<ProfileUpdateTask> profileUpdateTaskProvider,
      Provider<VideoStoriesNavigator> displayNameTaskProvider,
      Provider<PusherConfig> threePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsTaskProvider,
      Provider<IntentExtensions> threePidsProvider, Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    // Only assignment happens here, so building the factory creates no dependency. That waits for
    // get.
    this.taskExecutorProvider = taskExecutorProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.profileTaskProvider = profileTaskProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.profileApiProvider = profileApiProvider;
    this.avatarTaskProvider = avatarTaskProvider;
    this.profileUpdateTaskProvider = profileUpdateTaskProvider;
    this.displayNameTaskProvider = displayNameTaskProvider;
    this.threePidTaskProvider = threePidTaskProvider;
    this.validateSmsTaskProvider = validateSmsTaskProvider;
    this.threePidsProvider = threePidsProvider;
    this.userStoreProvider = userStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  public static ProfileManagerFactory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<CoroutineDispatchers> eventDispatcherProvider,
      Provider<PushRuleStore> profileTaskProvider,
      Provider<PushRulesApi> profileStoreProvider,
      Provider<OperatorEvaluator> profileApiProvider,
      Provider<RecyclerExtensionsKt> avatarTaskProvider,
      Provider<ProfileUpdateTask> profileUpdateTaskProvider,
      Provider<VideoStoriesNavigator> displayNameTaskProvider,
      Provider<PusherConfig> threePidTaskProvider,
      Provider<ValidateSmsCodeTask> validateSmsTaskProvider,
      Provider<IntentExtensions> threePidsProvider, Provider<UserStore> userStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    // Every provider type here is distinct, so a misordered argument fails to compile rather than
    // wiring the wrong dependency.
    return new ProfileManagerFactory(taskExecutorProvider, sessionParamsProvider, eventDispatcherProvider, profileTaskProvider, profileStoreProvider, profileApiProvider, avatarTaskProvider, profileUpdateTaskProvider, displayNameTaskProvider, threePidTaskProvider, validateSmsTaskProvider, threePidsProvider, userStoreProvider, fileUploaderProvider);
  }

  public static ProfileAvatarStateProvider newInstance(TaskExecutor taskExecutor,
      Monarchy sessionParams, CoroutineDispatchers eventDispatcher, PushRuleStore profileTask,
      PushRulesApi profileStore, OperatorEvaluator profileApi, RecyclerExtensionsKt avatarTask,
      ProfileUpdateTask profileUpdateTask, VideoStoriesNavigator displayNameTask,
      PusherConfig threePidTask, ValidateSmsCodeTask validateSmsTask, IntentExtensions threePids,
      UserStore userStore, FileUploader fileUploader) {
    // A direct constructor call with no null check, unlike ProfileApiFactory.newInstance. It can
    // be used without Dagger when all fourteen dependencies are already at hand.
    return new ProfileAvatarStateProvider(taskExecutor, sessionParams, eventDispatcher, profileTask, profileStore, profileApi, avatarTask, profileUpdateTask, displayNameTask, threePidTask, validateSmsTask, threePids, userStore, fileUploader);
  }

  @Override
  public ProfileAvatarStateProvider get() {
    // Resolves the fourteen providers left to right, from taskExecutorProvider to
    // fileUploaderProvider, and builds a new ProfileAvatarStateProvider each time. If a provider
    // throws, the providers after it are not called and no object is built.
    return newInstance(taskExecutorProvider.get(), sessionParamsProvider.get(), eventDispatcherProvider.get(), profileTaskProvider.get(), profileStoreProvider.get(), profileApiProvider.get(), avatarTaskProvider.get(), profileUpdateTaskProvider.get(), displayNameTaskProvider.get(), threePidTaskProvider.get(), validateSmsTaskProvider.get(), threePidsProvider.get(), userStoreProvider.get(), fileUploaderProvider.get());
  }
}
