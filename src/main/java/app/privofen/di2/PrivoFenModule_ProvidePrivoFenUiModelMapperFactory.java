/*
 * Lets Dagger obtain the PrivoFenUiModelMapper built by the module from five dependencies: a color
 * resolver, a clip uri resolver, settings, a dot action mapper and dispatchers. The factory holds
 * a provider for each, resolves all of them on every get, and passes the values to the static
 * providePrivoFenUiModelMapper, which calls the module and rejects a null result.
 */
package app.privofen.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.dispatchers.DispatchersProvider;
import app.resources16.ColorResolver;
import appinfo.Settings2;
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper;

/** Dagger's factory for {@link PrivoFenModule#providePrivoFenUiModelMapper}. */
public final class PrivoFenModule_ProvidePrivoFenUiModelMapperFactory implements Factory<PrivoFenUiModelMapper> {
  /**
   * The module instance whose providePrivoFenUiModelMapper does the building.
   */
  private final PrivoFenModule module;
  /**
   * One provider per module parameter, in the module method's parameter order, which get, create
   * and the static method all follow.
   */
  private final Provider<ColorResolver> resourceProviderProvider;
  private final Provider<ClipUriResolver> getVideoClipsByClipIdInteractorProvider;
  private final Provider<Settings2> appInfoProviderProvider;
  private final Provider<DotActionMapper> dotActionsMapperProvider;
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public PrivoFenModule_ProvidePrivoFenUiModelMapperFactory(PrivoFenModule module, Provider<ColorResolver> resourceProviderProvider, Provider<ClipUriResolver> getVideoClipsByClipIdInteractorProvider, Provider<Settings2> appInfoProviderProvider, Provider<DotActionMapper> dotActionsMapperProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getVideoClipsByClipIdInteractorProvider = getVideoClipsByClipIdInteractorProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.dotActionsMapperProvider = dotActionsMapperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PrivoFenUiModelMapper get() {
    // Resolves the five providers left to right before the module runs, so every get builds a
    // mapper from what each provider returns at that call.
    return providePrivoFenUiModelMapper(module, resourceProviderProvider.get(), getVideoClipsByClipIdInteractorProvider.get(), appInfoProviderProvider.get(), dotActionsMapperProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Takes the same six arguments as the constructor, in the same order, and only wraps them.
   */
  public static PrivoFenModule_ProvidePrivoFenUiModelMapperFactory create(PrivoFenModule module, Provider<ColorResolver> resourceProviderProvider, Provider<ClipUriResolver> getVideoClipsByClipIdInteractorProvider, Provider<Settings2> appInfoProviderProvider, Provider<DotActionMapper> dotActionsMapperProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PrivoFenModule_ProvidePrivoFenUiModelMapperFactory(module, resourceProviderProvider, getVideoClipsByClipIdInteractorProvider, appInfoProviderProvider, dotActionsMapperProvider, dispatchersProviderProvider);
  }

  public static PrivoFenUiModelMapper providePrivoFenUiModelMapper(PrivoFenModule instance, ColorResolver resourceProvider, ClipUriResolver getVideoClipsByClipIdInteractor, Settings2 appInfoProvider, DotActionMapper dotActionsMapper, DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never see a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providePrivoFenUiModelMapper(resourceProvider, getVideoClipsByClipIdInteractor, appInfoProvider, dotActionsMapper, dispatchersProvider));
  }
}
