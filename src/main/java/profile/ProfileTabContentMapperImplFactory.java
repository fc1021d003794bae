/*
 * Dagger factory for ProfileTabContentMapperImpl, which is built over a ProfileItemMapperImpl. The
 * constructor and create() only keep the item mapper's provider. get() reads that provider and
 * passes the result to newInstance, the one call of the mapper's constructor, so each get() gives
 * a new tab content mapper.
 */
package profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes ProfileTabContentMapperImpl from its item mapper, as Dagger's generated factory would. */
public final class ProfileTabContentMapperImplFactory implements Factory<ProfileTabContentMapperImpl> {
  private final Provider<ProfileItemMapperImpl> profileTabMapperProvider;
  public ProfileTabContentMapperImplFactory(Provider<ProfileItemMapperImpl> profileTabMapperProvider) {
    this.profileTabMapperProvider = profileTabMapperProvider;
  }

  public static ProfileTabContentMapperImplFactory create(Provider<ProfileItemMapperImpl> profileTabMapperProvider) {
    return new ProfileTabContentMapperImplFactory(profileTabMapperProvider);
  }

  /**
   * Takes a ready item mapper, so a caller that already holds one can build the tab content mapper
   * without a Provider.
   */
  public static ProfileTabContentMapperImpl newInstance(ProfileItemMapperImpl profileTabMapper) {
    return new ProfileTabContentMapperImpl(profileTabMapper);
  }

  @Override
  public ProfileTabContentMapperImpl get() {
    return newInstance(profileTabMapperProvider.get());
  }
}
