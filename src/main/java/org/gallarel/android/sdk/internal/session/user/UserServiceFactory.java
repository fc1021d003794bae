/*
 * Wires DefaultUserService together from four providers: a UserDataSource, a UserStore from the
 * user.model package, an AccountDataRepository and a UserProfileApi. The static create method and
 * the constructor only store the providers, and nothing is resolved until get(). get() reads each
 * provider once and forwards the values to newInstance in constructor order. newInstance is also
 * the route for building the service by hand from four collaborators that already exist.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.profile.UserProfileApi;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataRepository;

public final class UserServiceFactory implements Factory<DefaultUserService> {
  private final Provider<UserDataSource> dataSourceProvider;

  /**
   * The UserStore type is written fully qualified, and this field supplies the second
   * DefaultUserService constructor argument.
   */
  private final Provider<org.gallarel.android.sdk.internal.session.user.model.UserStore>
      userStoreProvider;

  private final Provider<AccountDataRepository> accountDataProvider;

  private final Provider<UserProfileApi> profileProvider;

  public UserServiceFactory(
      Provider<UserDataSource> dataSourceProvider,
      Provider<org.gallarel.android.sdk.internal.session.user.model.UserStore> userStoreProvider,
      Provider<AccountDataRepository> accountDataProvider,
      Provider<UserProfileApi> profileProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userStoreProvider = userStoreProvider;
    this.accountDataProvider = accountDataProvider;
    this.profileProvider = profileProvider;
  }

  public static UserServiceFactory create(
      Provider<UserDataSource> dataSourceProvider,
      Provider<org.gallarel.android.sdk.internal.session.user.model.UserStore> userStoreProvider,
      Provider<AccountDataRepository> accountDataProvider,
      Provider<UserProfileApi> profileProvider) {
    return new UserServiceFactory(
        dataSourceProvider, userStoreProvider, accountDataProvider, profileProvider);
  }

  public static DefaultUserService newInstance(
      UserDataSource dataSource,
      org.gallarel.android.sdk.internal.session.user.model.UserStore userStore,
      AccountDataRepository accountDataRepository,
      UserProfileApi profileApi) {
    return new DefaultUserService(dataSource, userStore, accountDataRepository, profileApi);
  }

  @Override
  public DefaultUserService get() {
    return newInstance(
        dataSourceProvider.get(),
        userStoreProvider.get(),
        accountDataProvider.get(),
        profileProvider.get());
  }
}
