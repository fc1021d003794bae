/*
 * Supplies ContentPageMapper objects to Dagger: get() asks the held provider for a pagination
 * mapper and passes it to newInstance(), so each mapper gets whatever that provider yields at that
 * moment.
 */
package app.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger's factory for {@link ContentPageMapper}: a new one on every get. */
public final class ContentPageMapper_Factory implements Factory<ContentPageMapper> {
  private final Provider<PaginationParamsEntityToDomainMapper> paginationParamsEntityToDomainMapperProvider;

  public ContentPageMapper_Factory(
      Provider<PaginationParamsEntityToDomainMapper> paginationParamsEntityToDomainMapperProvider) {
    this.paginationParamsEntityToDomainMapperProvider = paginationParamsEntityToDomainMapperProvider;
  }

  @Override
  public ContentPageMapper get() {
    return newInstance(paginationParamsEntityToDomainMapperProvider.get());
  }

  /**
   * create() only wraps the provider; nothing is built until get().
   */
  public static ContentPageMapper_Factory create(
      Provider<PaginationParamsEntityToDomainMapper> paginationParamsEntityToDomainMapperProvider) {
    return new ContentPageMapper_Factory(paginationParamsEntityToDomainMapperProvider);
  }

  /**
   * Direct path for callers that already hold a pagination mapper; no provider is involved.
   */
  public static ContentPageMapper newInstance(
      PaginationParamsEntityToDomainMapper paginationParamsEntityToDomainMapper) {
    return new ContentPageMapper(paginationParamsEntityToDomainMapper);
  }
}
