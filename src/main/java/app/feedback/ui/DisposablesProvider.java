/*
 * Supplies an RxJava CompositeDisposable to Dagger through the static
 * CampaignHelpers.createDisposables.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisposablesProvider implements Factory<io.reactivex.rxjava3.disposables.CompositeDisposable> {
  public final CampaignHelpers module;

  public DisposablesProvider(CampaignHelpers module) {
    this.module = module;
  }

  public static DisposablesProvider create(CampaignHelpers module) {
    return new DisposablesProvider(module);
  }

  @Override
  public io.reactivex.rxjava3.disposables.CompositeDisposable get() {
    // The call needs no inputs. checkNotNullFromProvides throws if createDisposables returns null.
    return Preconditions.checkNotNullFromProvides(CampaignHelpers.createDisposables());
  }
}
