/*
 * Supplies the MutableLiveData<SympathyUpdateUiState> from module.provideLiveEvent(). Every get()
 * calls the module instead of keeping the instance, so whether callers share one LiveData depends
 * on the module.
 */
package app.di.module;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import promo.code.SympathyUpdateUiState;

public final class ProvideLiveDataFactory implements Factory<MutableLiveData<SympathyUpdateUiState>> {
  private final AppModule module;

  public ProvideLiveDataFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideLiveDataFactory create(AppModule module) {
    return new ProvideLiveDataFactory(module);
  }

  public static MutableLiveData<SympathyUpdateUiState> provideLiveData(AppModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(module.provideLiveEvent());
  }

  @Override
  public MutableLiveData<SympathyUpdateUiState> get() {
    return provideLiveData(module);
  }
}
