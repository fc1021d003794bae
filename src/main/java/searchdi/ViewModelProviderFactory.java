/*
 * Supplies the SearchStatePresenter by calling FeatureDiModule.provideViewModel with an
 * ObreLixSearchViewState. The state comes from stateProvider, and both are read again on each
 * get().
 */
package searchdi;

import app.renrerel.ObreLixSearchViewState;
import app.search.presenter.SearchStatePresenter;
import dagger.internal.Factory;
import feature.di.FeatureDiModule;
import javax.inject.Provider;

/** The search state holder from FeatureDiModule, as Dagger's generated module factory would. */
public final class ViewModelProviderFactory implements Factory<SearchStatePresenter> {
  private final FeatureDiModule module;
  /**
   * The presenter's starting state comes from this provider; the module only receives it as an
   * argument.
   */
  private final Provider<ObreLixSearchViewState> stateProvider;
  public ViewModelProviderFactory(FeatureDiModule module, Provider<ObreLixSearchViewState> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static ViewModelProviderFactory create(FeatureDiModule module, Provider<ObreLixSearchViewState> stateProvider) {
    return new ViewModelProviderFactory(module, stateProvider);
  }

  public static SearchStatePresenter newInstance(FeatureDiModule module, ObreLixSearchViewState state) {
    return module.provideViewModel(state);
  }

  @Override
  public SearchStatePresenter get() {
    // The state is read at the moment of each get(), so each presenter is built on whatever state
    // the provider returns then.
    return newInstance(module, stateProvider.get());
  }
}
