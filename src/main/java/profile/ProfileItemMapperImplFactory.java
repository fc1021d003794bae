package profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes ProfileItemMapperImpl, as Dagger's generated factory would; a new mapper on every get(). */
public final class ProfileItemMapperImplFactory implements Factory<ProfileItemMapperImpl> {
  public ProfileItemMapperImplFactory() {
  }

  public static ProfileItemMapperImplFactory create() {
    return new ProfileItemMapperImplFactory();
  }

  public static ProfileItemMapperImpl newInstance() {
    return new ProfileItemMapperImpl();
  }

  @Override
  public ProfileItemMapperImpl get() {
    return newInstance();
  }
}
