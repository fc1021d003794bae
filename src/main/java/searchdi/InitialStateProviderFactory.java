/*
 * Supplies the search screen's starting ObreLixSearchViewState by calling
 * FeatureDiModule.provideInitialState. It has no other dependency, so get() only hands the module
 * on.
 */
package searchdi;

import app.renrerel.ObreLixSearchViewState;
import dagger.internal.Factory;
import feature.di.FeatureDiModule;
import javax.inject.Provider;

/** The search state that FeatureDiModule provides first, as Dagger's generated module factory would. */
public final class InitialStateProviderFactory implements Factory<ObreLixSearchViewState> {
  private final FeatureDiModule module;
  public InitialStateProviderFactory(FeatureDiModule module) {
    this.module = module;
  }

  public static InitialStateProviderFactory create(FeatureDiModule module) {
    return new InitialStateProviderFactory(module);
  }

  public static ObreLixSearchViewState newInstance(FeatureDiModule module) {
    return module.provideInitialState();
  }

  @Override
  public ObreLixSearchViewState get() {
    // Nothing is cached here; each get() asks the module again.
    return newInstance(module);
  }
}
