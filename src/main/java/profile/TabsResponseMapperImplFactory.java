/*
 * Dagger factory for TabsResponseMapperImpl, which is built over a TabInfoMapperImpl. create() and
 * the constructor only store the tab info mapper's provider. get() reads it and hands the value to
 * newInstance, which calls the constructor, so each get() returns a new response mapper.
 */
package profile;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes TabsResponseMapperImpl from its tab info mapper, as Dagger's generated factory would. */
public final class TabsResponseMapperImplFactory implements Factory<TabsResponseMapperImpl> {
  private final Provider<TabInfoMapperImpl> tabInfoMapperProvider;
  public TabsResponseMapperImplFactory(Provider<TabInfoMapperImpl> tabInfoMapperProvider) {
    this.tabInfoMapperProvider = tabInfoMapperProvider;
  }

  public static TabsResponseMapperImplFactory create(Provider<TabInfoMapperImpl> tabInfoMapperProvider) {
    return new TabsResponseMapperImplFactory(tabInfoMapperProvider);
  }

  public static TabsResponseMapperImpl newInstance(TabInfoMapperImpl tabInfoMapper) {
    return new TabsResponseMapperImpl(tabInfoMapper);
  }

  @Override
  public TabsResponseMapperImpl get() {
    // Nothing is cached here. Whether two response mappers share one tab info mapper depends on
    // how that provider is scoped.
    return newInstance(tabInfoMapperProvider.get());
  }
}
