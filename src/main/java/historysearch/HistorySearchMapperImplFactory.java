package historysearch;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes HistorySearchMapperImpl, as Dagger's generated factory would; a new mapper on every get(). */
public final class HistorySearchMapperImplFactory implements Factory<HistorySearchMapperImpl> {
  public HistorySearchMapperImplFactory() {
  }

  public static HistorySearchMapperImplFactory create() {
    return new HistorySearchMapperImplFactory();
  }

  public static HistorySearchMapperImpl newInstance() {
    return new HistorySearchMapperImpl();
  }

  @Override
  public HistorySearchMapperImpl get() {
    return newInstance();
  }
}
