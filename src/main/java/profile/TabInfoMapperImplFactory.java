package profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes TabInfoMapperImpl, as Dagger's generated factory would; a new mapper on every get(). */
public final class TabInfoMapperImplFactory implements Factory<TabInfoMapperImpl> {
  public TabInfoMapperImplFactory() {
  }

  public static TabInfoMapperImplFactory create() {
    return new TabInfoMapperImplFactory();
  }

  public static TabInfoMapperImpl newInstance() {
    return new TabInfoMapperImpl();
  }

  @Override
  public TabInfoMapperImpl get() {
    return newInstance();
  }
}
