package historysearch;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes SearchResponseMapperImpl, as Dagger's generated factory would; a new mapper on every get(). */
public final class SearchResponseMapperImplFactory implements Factory<SearchResponseMapperImpl> {
  public SearchResponseMapperImplFactory() {
  }

  public static SearchResponseMapperImplFactory create() {
    return new SearchResponseMapperImplFactory();
  }

  public static SearchResponseMapperImpl newInstance() {
    return new SearchResponseMapperImpl();
  }

  @Override
  public SearchResponseMapperImpl get() {
    return newInstance();
  }
}
