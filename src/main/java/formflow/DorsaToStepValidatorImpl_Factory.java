package formflow;

import app.talteren.DorsaToStepValidatorImpl;
import appinfo.Settings2;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Factory of the dating form's step validator, as Dagger generates it; the component hands it the
 * shared handler and the app settings.
 */
public final class DorsaToStepValidatorImpl_Factory implements Factory<DorsaToStepValidatorImpl> {
  private final Provider<DorsaToHandler> handlerProvider;
  private final Provider<Settings2> appInfoProvider;

  private DorsaToStepValidatorImpl_Factory(Provider<DorsaToHandler> handlerProvider, Provider<Settings2> appInfoProvider) {
    this.handlerProvider = handlerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public DorsaToStepValidatorImpl get() {
    return new DorsaToStepValidatorImpl(handlerProvider.get(), appInfoProvider.get());
  }

  public static DorsaToStepValidatorImpl_Factory newInstance(Provider<DorsaToHandler> handlerProvider, Provider<Settings2> appInfoProvider) {
    return new DorsaToStepValidatorImpl_Factory(handlerProvider, appInfoProvider);
  }
}
