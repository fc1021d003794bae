package app.data.mapper;

import dagger.internal.Factory;

/** Dagger's factory for {@link UserInfoMapper}: a new one on every get. */
public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  private static final class InstanceHolder {
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}
