/*
 * Assembles UserAccountDataManager from seven collaborators: a ke.c_2 value, an
 * AccountDataManager, an AccountDataRequest, a UserAccountDataSyncHandler, a UserAccountDataStore,
 * a RoomAccountDataDataSource and a TaskExecutor. Each is held as a provider, and get() resolves
 * all seven in that fixed order before passing them to newInstance, which calls the manager's
 * constructor in the same order. get() creates a new manager every time, so any state shared
 * between managers comes only from providers that hand out the same objects. newInstance can build
 * a manager directly from values the caller already holds.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class UserAccountDataManagerFactory
    implements Factory<UserAccountDataManager> {
  private final Provider<ke.c_2> realmProvider;

  /**
   * Named storeProvider, but it returns the AccountDataManager passed as the second constructor
   * argument.
   */
  private final Provider<AccountDataManager> storeProvider;

  private final Provider<AccountDataRequest> requestProvider;

  private final Provider<UserAccountDataSyncHandler> syncHandlerProvider;

  /**
   * Named taskProvider, but it returns the UserAccountDataStore passed as the fifth constructor
   * argument.
   */
  private final Provider<UserAccountDataStore> taskProvider;

  private final Provider<RoomAccountDataDataSource> roomDataSourceProvider;

  private final Provider<TaskExecutor> executorProvider;

  public UserAccountDataManagerFactory(
      Provider<ke.c_2> realmProvider,
      Provider<AccountDataManager> storeProvider,
      Provider<AccountDataRequest> requestProvider,
      Provider<UserAccountDataSyncHandler> syncHandlerProvider,
      Provider<UserAccountDataStore> taskProvider,
      Provider<RoomAccountDataDataSource> roomDataSourceProvider,
      Provider<TaskExecutor> executorProvider) {
    this.realmProvider = realmProvider;
    this.storeProvider = storeProvider;
    this.requestProvider = requestProvider;
    this.syncHandlerProvider = syncHandlerProvider;
    this.taskProvider = taskProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.executorProvider = executorProvider;
  }

  public static UserAccountDataManagerFactory create(
      Provider<ke.c_2> realmProvider,
      Provider<AccountDataManager> storeProvider,
      Provider<AccountDataRequest> requestProvider,
      Provider<UserAccountDataSyncHandler> syncHandlerProvider,
      Provider<UserAccountDataStore> taskProvider,
      Provider<RoomAccountDataDataSource> roomDataSourceProvider,
      Provider<TaskExecutor> executorProvider) {
    return new UserAccountDataManagerFactory(
        realmProvider,
        storeProvider,
        requestProvider,
        syncHandlerProvider,
        taskProvider,
        roomDataSourceProvider,
        executorProvider);
  }

  public static UserAccountDataManager newInstance(
      ke.c_2 realm,
      AccountDataManager accountDataManager,
      AccountDataRequest accountDataRequest,
      UserAccountDataSyncHandler syncHandler,
      UserAccountDataStore dataStore,
      RoomAccountDataDataSource roomDataSource,
      TaskExecutor taskExecutor) {
    return new UserAccountDataManager(
        realm,
        accountDataManager,
        accountDataRequest,
        syncHandler,
        dataStore,
        roomDataSource,
        taskExecutor);
  }

  @Override
  public UserAccountDataManager get() {
    return newInstance(
        realmProvider.get(),
        storeProvider.get(),
        requestProvider.get(),
        syncHandlerProvider.get(),
        taskProvider.get(),
        roomDataSourceProvider.get(),
        executorProvider.get());
  }
}
