/*
 * Assembles DefaultIdentityService from twenty-one providers covering identity client, stores,
 * HTTP clients, JSON adapters, dispatchers, account data, profile, pusher and push-rule
 * dependencies. The constructor and create() only store the providers, so building the factory
 * creates no dependency. get() resolves nineteen providers eagerly and wraps the two OkHttpClient
 * providers in DoubleCheck.lazy before calling newInstance. newInstance then calls the service
 * constructor with the arguments in the same order. Because several parameters share a type, the
 * position of each argument is what binds it, and that order has to match across all four
 * signatures.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import core.CoroutineDispatchers;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;
import org.gallarel.android.sdk.internal.session.openid.OpenIdTokenProvider;
import org.gallarel.android.sdk.internal.session.profile.ProfileDataSource;
import org.gallarel.android.sdk.internal.session.profile.VideoStoriesListener;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataStore;
import pushrules.PushRuleMatcher;
import server.ServerUrlProvider;

public final class DefaultIdentityServiceFactory implements Factory<DefaultIdentityService> {
  private final Provider<IdentityClient> identityClient;

  private final Provider<CancelButtonBinding> cancelButtonBinding;

  private final Provider<OpenIdTokenProvider> openIdTokenProvider;

  private final Provider<IdentityUserService> identityUserService;

  private final Provider<CatalogLabel> catalogLabel;

  private final Provider<IdentityKeyStore> identityKeyStore;

  private final Provider<IdentityStore> identityStore;

  private final Provider<IdentityAuthStore> identityAuthStore;

  /**
   * First of the two OkHttpClient providers. They share one type, so only their positions, ninth
   * and tenth, tell them apart in the constructor, create(), get() and newInstance.
   */
  private final Provider<OkHttpClient> okHttpClient;

  /**
   * Occupies the tenth slot everywhere. Swapping it with okHttpClient would still compile but
   * would give the service the other client in each role.
   */
  private final Provider<OkHttpClient> authenticatedOkHttpClient;

  private final Provider<JsonAdapterProvider> jsonAdapterProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchers;

  private final Provider<AccountDataManager> accountDataManager;

  private final Provider<ProfileDataSource> profileDataSource;

  private final Provider<PusherDataSource> pusherDataSource;

  private final Provider<VideoStoriesListener> videoStoriesListener;

  /**
   * Its type is the CommentItemBinding that IdentityContextFactory builds and the other identity
   * task factories also take.
   */
  private final Provider<CommentItemBinding> commentItemBinding;

  private final Provider<AccountDataStore> accountDataStore;

  private final Provider<PushRuleMatcher> pushRuleMatcher;

  private final Provider<PushRuleStore> pushRuleStore;

  private final Provider<ServerUrlProvider> serverUrlProvider;

  /**
   * Only assigns the twenty-one providers; no get() runs here, so construction cannot fail on a
   * missing or failing dependency.
   */
  public DefaultIdentityServiceFactory(Provider<IdentityClient> identityClient,
      Provider<CancelButtonBinding> cancelButtonBinding,
      Provider<OpenIdTokenProvider> openIdTokenProvider,
      Provider<IdentityUserService> identityUserService, Provider<CatalogLabel> catalogLabel,
      Provider<IdentityKeyStore> identityKeyStore, Provider<IdentityStore> identityStore,
      Provider<IdentityAuthStore> identityAuthStore, Provider<OkHttpClient> okHttpClient,
      Provider<OkHttpClient> authenticatedOkHttpClient,
      Provider<JsonAdapterProvider> jsonAdapterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<AccountDataManager> accountDataManager,
      Provider<ProfileDataSource> profileDataSource,
      Provider<PusherDataSource> pusherDataSource,
      Provider<VideoStoriesListener> videoStoriesListener,
      Provider<CommentItemBinding> commentItemBinding,
      Provider<AccountDataStore> accountDataStore, Provider<PushRuleMatcher> pushRuleMatcher,
      Provider<PushRuleStore> pushRuleStore, Provider<ServerUrlProvider> serverUrlProvider) {
    this.identityClient = identityClient;
    this.cancelButtonBinding = cancelButtonBinding;
    this.openIdTokenProvider = openIdTokenProvider;
    this.identityUserService = identityUserService;
    this.catalogLabel = catalogLabel;
    this.identityKeyStore = identityKeyStore;
    this.identityStore = identityStore;
    this.identityAuthStore = identityAuthStore;
    this.okHttpClient = okHttpClient;
    this.authenticatedOkHttpClient = authenticatedOkHttpClient;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.coroutineDispatchers = coroutineDispatchers;
    this.accountDataManager = accountDataManager;
    this.profileDataSource = profileDataSource;
    this.pusherDataSource = pusherDataSource;
    this.videoStoriesListener = videoStoriesListener;
    this.commentItemBinding = commentItemBinding;
    this.accountDataStore = accountDataStore;
    this.pushRuleMatcher = pushRuleMatcher;
    this.pushRuleStore = pushRuleStore;
    this.serverUrlProvider = serverUrlProvider;
  }

  @Override
  public DefaultIdentityService get() {
    // Nineteen values are resolved in argument order on each call. The two OkHttpClient providers
    // are wrapped with DoubleCheck.lazy, so neither client is built until the service first calls
    // get() on its Lazy, after which that Lazy returns the same client. Each call makes new Lazy
    // wrappers and a new service.
    return newInstance(identityClient.get(), cancelButtonBinding.get(), openIdTokenProvider.get(), identityUserService.get(), catalogLabel.get(), identityKeyStore.get(), identityStore.get(), identityAuthStore.get(), DoubleCheck.lazy(okHttpClient), DoubleCheck.lazy(authenticatedOkHttpClient), jsonAdapterProvider.get(), coroutineDispatchers.get(), accountDataManager.get(), profileDataSource.get(), pusherDataSource.get(), videoStoriesListener.get(), commentItemBinding.get(), accountDataStore.get(), pushRuleMatcher.get(), pushRuleStore.get(), serverUrlProvider.get());
  }

  /**
   * Takes the same twenty-one providers in the same order as the constructor and only forwards
   * them, so any change to one signature must be made to the others.
   */
  public static DefaultIdentityServiceFactory create(Provider<IdentityClient> identityClient,
      Provider<CancelButtonBinding> cancelButtonBinding,
      Provider<OpenIdTokenProvider> openIdTokenProvider,
      Provider<IdentityUserService> identityUserService, Provider<CatalogLabel> catalogLabel,
      Provider<IdentityKeyStore> identityKeyStore, Provider<IdentityStore> identityStore,
      Provider<IdentityAuthStore> identityAuthStore, Provider<OkHttpClient> okHttpClient,
      Provider<OkHttpClient> authenticatedOkHttpClient,
      Provider<JsonAdapterProvider> jsonAdapterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<AccountDataManager> accountDataManager,
      Provider<ProfileDataSource> profileDataSource,
      Provider<PusherDataSource> pusherDataSource,
      Provider<VideoStoriesListener> videoStoriesListener,
      Provider<CommentItemBinding> commentItemBinding,
      Provider<AccountDataStore> accountDataStore, Provider<PushRuleMatcher> pushRuleMatcher,
      Provider<PushRuleStore> pushRuleStore, Provider<ServerUrlProvider> serverUrlProvider) {
    return new DefaultIdentityServiceFactory(identityClient, cancelButtonBinding, openIdTokenProvider, identityUserService, catalogLabel, identityKeyStore, identityStore, identityAuthStore, okHttpClient, authenticatedOkHttpClient, jsonAdapterProvider, coroutineDispatchers, accountDataManager, profileDataSource, pusherDataSource, videoStoriesListener, commentItemBinding, accountDataStore, pushRuleMatcher, pushRuleStore, serverUrlProvider);
  }

  /**
   * Direct path for callers that hold resolved values. The two clients must already be Lazy, for
   * example wrapped with DoubleCheck.lazy as get() does, and must be given in the ninth and tenth
   * positions.
   */
  public static DefaultIdentityService newInstance(IdentityClient identityClient,
      CancelButtonBinding cancelButtonBinding, OpenIdTokenProvider openIdTokenProvider,
      IdentityUserService identityUserService, CatalogLabel catalogLabel,
      IdentityKeyStore identityKeyStore, IdentityStore identityStore,
      IdentityAuthStore identityAuthStore, Lazy<OkHttpClient> okHttpClient,
      Lazy<OkHttpClient> authenticatedOkHttpClient, JsonAdapterProvider jsonAdapterProvider,
      CoroutineDispatchers coroutineDispatchers, AccountDataManager accountDataManager,
      ProfileDataSource profileDataSource, PusherDataSource pusherDataSource,
      VideoStoriesListener videoStoriesListener, CommentItemBinding commentItemBinding,
      AccountDataStore accountDataStore, PushRuleMatcher pushRuleMatcher,
      PushRuleStore pushRuleStore, ServerUrlProvider serverUrlProvider) {
    return new DefaultIdentityService(identityClient, cancelButtonBinding, openIdTokenProvider, identityUserService, catalogLabel, identityKeyStore, identityStore, identityAuthStore, okHttpClient, authenticatedOkHttpClient, jsonAdapterProvider, coroutineDispatchers, accountDataManager, profileDataSource, pusherDataSource, videoStoriesListener, commentItemBinding, accountDataStore, pushRuleMatcher, pushRuleStore, serverUrlProvider);
  }
}
