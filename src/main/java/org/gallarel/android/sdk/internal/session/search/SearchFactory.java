/*
 * Builds a SearchTask for dependency injection from a single Analytics value. Each get() resolves
 * the provider, and newInstance passes the value to the SearchTask constructor, producing a new
 * task per call.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFactory implements Factory<SearchTask> {
  private final Provider<Analytics>  searchApiProvider;

  public SearchFactory(
      Provider<Analytics> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchTask get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchFactory create(Provider<Analytics> searchApiProvider) {
    return new SearchFactory(searchApiProvider);
  }

  public static SearchTask newInstance(Analytics searchApiProvider) {
    return new SearchTask(searchApiProvider);
  }
}
