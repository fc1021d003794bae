/*
 * Creates SendPipeline instances for injection from four stored providers. get reads each provider
 * and passes the values to newInstance, which calls the SendPipeline constructor.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import credentials.Credentials;
import dagger.internal.Factory;
import javax.inject.Provider;

import pipeline.PipelineScheduler;
import realmconfig.RealmConfig;

public final class SendPipelineFactory implements Factory<SendPipeline> {
  /**
   * Two providers share the RealmConfig type, so only their position tells them apart. This one
   * fills the first constructor argument.
   */
  private final Provider<RealmConfig> realmConfigProvider;

  /**
   * Fills the second RealmConfig argument. Swapping the two in get or newInstance would still
   * compile.
   */
  private final Provider<RealmConfig> secondaryRealmProvider;

  private final Provider<PipelineScheduler> schedulerProvider;

  private final Provider<Credentials> credentialsProvider;

  public SendPipelineFactory(Provider<RealmConfig> realmConfigProvider,
      Provider<RealmConfig> secondaryRealmProvider, Provider<PipelineScheduler> schedulerProvider,
      Provider<Credentials> credentialsProvider) {
    this.realmConfigProvider = realmConfigProvider;
    this.secondaryRealmProvider = secondaryRealmProvider;
    this.schedulerProvider = schedulerProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public SendPipeline get() {
    // Each call reads all four providers, so every call builds a new pipeline.
    return newInstance(realmConfigProvider.get(), secondaryRealmProvider.get(), schedulerProvider.get(), credentialsProvider.get());
  }

  public static SendPipelineFactory create(Provider<RealmConfig> realmConfigProvider,
      Provider<RealmConfig> secondaryRealmProvider, Provider<PipelineScheduler> schedulerProvider,
      Provider<Credentials> credentialsProvider) {
    return new SendPipelineFactory(realmConfigProvider, secondaryRealmProvider, schedulerProvider, credentialsProvider);
  }

  public static SendPipeline newInstance(RealmConfig realmConfig, RealmConfig secondaryRealmConfig,
      PipelineScheduler scheduler, Credentials credentials) {
    return new SendPipeline(realmConfig, secondaryRealmConfig, scheduler, credentials);
  }
}
