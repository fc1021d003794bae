package org.gallarel.android.sdk.internal.session.profile;

import coroutines.CoroutineDispatchers;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Dagger factory for ProfileAvatarStateProvider, which takes fourteen dependencies; every one is
 * held as a provider and resolved only when get() runs.
 */
public final class ProfileManagerFactory implements dagger.Factory<ProfileAvatarStateProvider> {
  private final inject.Provider<TaskExecutor> taskExecutorProvider;

  private final inject.Provider<Monarchy> sessionParamsProvider;

  private final inject.Provider<CoroutineDispatchers> eventDispatcherProvider;

  private final inject.Provider<PushRuleStore> profileTaskProvider;

  private final inject.Provider<PushRulesApi> profileStoreProvider;

  private final inject.Provider<OperatorEvaluator> profileApiProvider;

  private final inject.Provider<RecyclerExtensionsKt> avatarTaskProvider;

  private final inject.Provider<ProfileUpdateTask> profileUpdateTaskProvider;

  private final inject.Provider<VideoStoriesNavigator> displayNameTaskProvider;

  private final inject.Provider<PusherConfig> threePidTaskProvider;

  private final inject.Provider<ValidateSmsCodeTask> validateSmsTaskProvider;

  private final inject.Provider<IntentExtensions> threePidsProvider;

  private final inject.Provider<UserStore> userStoreProvider;

  private final inject.Provider<FileUploader> fileUploaderProvider;

  /**
   * The constructor stores the providers in the same order as the parameters; several field names
   * differ from the types they hold, so match them by type and position, not by name.
   */
  public ProfileManagerFactory(inject.Provider<TaskExecutor> taskExecutorProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<CoroutineDispatchers> eventDispatcherProvider,
      inject.Provider<PushRuleStore> profileTaskProvider,
      inject.Provider<PushRulesApi> profileStoreProvider,
      inject.Provider<OperatorEvaluator> profileApiProvider,
      inject.Provider<RecyclerExtensionsKt> avatarTaskProvider,
      inject.Provider<ProfileUpdateTask> profileUpdateTaskProvider,
      inject.Provider<VideoStoriesNavigator> displayNameTaskProvider,
      inject.Provider<PusherConfig> threePidTaskProvider,
      inject.Provider<ValidateSmsCodeTask> validateSmsTaskProvider,
      inject.Provider<IntentExtensions> threePidsProvider, inject.Provider<UserStore> userStoreProvider,
      inject.Provider<FileUploader> fileUploaderProvider) {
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

  public static ProfileManagerFactory create(inject.Provider<TaskExecutor> taskExecutorProvider,
      inject.Provider<Monarchy> sessionParamsProvider,
      inject.Provider<CoroutineDispatchers> eventDispatcherProvider,
      inject.Provider<PushRuleStore> profileTaskProvider,
      inject.Provider<PushRulesApi> profileStoreProvider,
      inject.Provider<OperatorEvaluator> profileApiProvider,
      inject.Provider<RecyclerExtensionsKt> avatarTaskProvider,
      inject.Provider<ProfileUpdateTask> profileUpdateTaskProvider,
      inject.Provider<VideoStoriesNavigator> displayNameTaskProvider,
      inject.Provider<PusherConfig> threePidTaskProvider,
      inject.Provider<ValidateSmsCodeTask> validateSmsTaskProvider,
      inject.Provider<IntentExtensions> threePidsProvider, inject.Provider<UserStore> userStoreProvider,
      inject.Provider<FileUploader> fileUploaderProvider) {
    // The argument list must mirror the constructor exactly; adjacent providers of distinct types
    // will fail to compile if moved, but the order is still the only link to newInstance.
    return new ProfileManagerFactory(taskExecutorProvider, sessionParamsProvider, eventDispatcherProvider, profileTaskProvider, profileStoreProvider, profileApiProvider, avatarTaskProvider, profileUpdateTaskProvider, displayNameTaskProvider, threePidTaskProvider, validateSmsTaskProvider, threePidsProvider, userStoreProvider, fileUploaderProvider);
  }

  public static ProfileAvatarStateProvider newInstance(TaskExecutor taskExecutor,
      Monarchy sessionParams, CoroutineDispatchers eventDispatcher, PushRuleStore profileTask,
      PushRulesApi profileStore, OperatorEvaluator profileApi, RecyclerExtensionsKt avatarTask,
      ProfileUpdateTask profileUpdateTask, VideoStoriesNavigator displayNameTask,
      PusherConfig threePidTask, ValidateSmsCodeTask validateSmsTask, IntentExtensions threePids,
      UserStore userStore, FileUploader fileUploader) {
    // Passes all fourteen dependencies to ProfileAvatarStateProvider in its constructor order;
    // adding or removing one means changing create, the constructor, this method and get together.
    return new ProfileAvatarStateProvider(taskExecutor, sessionParams, eventDispatcher, profileTask, profileStore, profileApi, avatarTask, profileUpdateTask, displayNameTask, threePidTask, validateSmsTask, threePids, userStore, fileUploader);
  }

  @Override
  public ProfileAvatarStateProvider get() {
    // Every provider is resolved on each call, so each get() yields a new
    // ProfileAvatarStateProvider; shared state comes only from how the bindings are scoped.
    return newInstance(taskExecutorProvider.get(), sessionParamsProvider.get(), eventDispatcherProvider.get(), profileTaskProvider.get(), profileStoreProvider.get(), profileApiProvider.get(), avatarTaskProvider.get(), profileUpdateTaskProvider.get(), displayNameTaskProvider.get(), threePidTaskProvider.get(), validateSmsTaskProvider.get(), threePidsProvider.get(), userStoreProvider.get(), fileUploaderProvider.get());
  }
}
