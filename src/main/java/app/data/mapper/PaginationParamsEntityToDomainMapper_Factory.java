/*
 * Supplies the argument-free pagination mapper to Dagger: create() hands out one shared factory,
 * while get() and newInstance() build a new mapper each time.
 */
package app.data.mapper;

import dagger.internal.Factory;

/** Dagger's factory for {@link PaginationParamsEntityToDomainMapper}: a new one on every get. */
public final class PaginationParamsEntityToDomainMapper_Factory implements Factory<PaginationParamsEntityToDomainMapper> {
  @Override
  public PaginationParamsEntityToDomainMapper get() {
    return newInstance();
  }

  public static PaginationParamsEntityToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaginationParamsEntityToDomainMapper newInstance() {
    return new PaginationParamsEntityToDomainMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access to this class, which create() triggers,
   * and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaginationParamsEntityToDomainMapper_Factory INSTANCE = new PaginationParamsEntityToDomainMapper_Factory();
  }
}
