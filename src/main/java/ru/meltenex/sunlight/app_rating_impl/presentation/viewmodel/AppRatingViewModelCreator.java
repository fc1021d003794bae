/*
 * Builds AppRatingViewModel instances that combine a caller-supplied AppRatingPopup with an
 * interactor, an in-app review launcher and analytics drawn from providers. The constructor and
 * create only store the three providers. createViewModel pulls a value from each provider on every
 * call and passes everything to newInstance, which calls the view-model constructor.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel;

import javax.inject.Provider;

import rating.AppRatingPopup;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractor;
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher;

public final class AppRatingViewModelCreator {
  private final Provider<AppRatingInteractor> interactorProvider;

  private final Provider<InAppReviewLauncher> inAppReviewProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppRatingViewModelCreator(Provider<AppRatingInteractor> interactorProvider,
      Provider<InAppReviewLauncher> inAppReviewProvider, Provider<Analytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.inAppReviewProvider = inAppReviewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AppRatingViewModelCreator create(Provider<AppRatingInteractor> interactorProvider,
      Provider<InAppReviewLauncher> inAppReviewProvider, Provider<Analytics> analyticsProvider) {
    return new AppRatingViewModelCreator(interactorProvider, inAppReviewProvider, analyticsProvider);
  }

  public static AppRatingViewModel newInstance(AppRatingPopup popup, AppRatingInteractor interactor,
      InAppReviewLauncher inAppReviewLauncher, Analytics analytics) {
    return new AppRatingViewModel(popup, interactor, inAppReviewLauncher, analytics);
  }

  /**
   * The popup is the only per-call argument. The other three come from the providers at call time,
   * so whether view models share them depends on how those providers are scoped.
   */
  public AppRatingViewModel createViewModel(AppRatingPopup popup) {
    return newInstance(popup, interactorProvider.get(), inAppReviewProvider.get(), analyticsProvider.get());
  }
}
