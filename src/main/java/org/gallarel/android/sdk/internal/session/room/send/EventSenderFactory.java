/*
 * Provides EventSender instances to the injection graph from nine stored providers. The
 * constructor and the static create only save the providers. get reads each one and passes the
 * values to newInstance, the single place that calls the EventSender constructor. The argument
 * order there runs from the Android Context and session id to the scheduler, and it must match
 * that constructor. A LocalEchoRepository is one of the inputs, so each sender gets whichever
 * repository its provider binding returns.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import android.content.Context;

import credentials.Credentials;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkService2;

import scheduler.Scheduler;

public final class EventSenderFactory implements Factory<EventSender> {
  /**
   * Supplies the Android Context passed first to the sender. The factory keeps only the provider,
   * not the Context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<SendPipeline> sendPipelineProvider;

  private final Provider<Credentials> credentialsProvider;

  private final Provider<ContentUrlResolver> contentProvider;

  private final Provider<SendHelper> sendHelperProvider;

  /**
   * Whether the sender shares its local echo repository with other users depends on how this
   * provider is scoped, since get asks for a repository each time.
   */
  private final Provider<LocalEchoRepository> localEchoProvider;

  private final Provider<PermalinkService2> permalinkProvider;

  private final Provider<Scheduler> taskExecutorProvider;

  public EventSenderFactory(Provider<Context> contextProvider, Provider<String> sessionIdProvider,
      Provider<SendPipeline> sendPipelineProvider, Provider<Credentials> credentialsProvider,
      Provider<ContentUrlResolver> contentProvider, Provider<SendHelper> sendHelperProvider,
      Provider<LocalEchoRepository> localEchoProvider, Provider<PermalinkService2> permalinkProvider,
      Provider<Scheduler> taskExecutorProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sendPipelineProvider = sendPipelineProvider;
    this.credentialsProvider = credentialsProvider;
    this.contentProvider = contentProvider;
    this.sendHelperProvider = sendHelperProvider;
    this.localEchoProvider = localEchoProvider;
    this.permalinkProvider = permalinkProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public EventSender get() {
    // All nine providers are read on every call, in field order. A provider that fails stops
    // creation before the EventSender constructor runs.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), sendPipelineProvider.get(), credentialsProvider.get(), contentProvider.get(), sendHelperProvider.get(), localEchoProvider.get(), permalinkProvider.get(), taskExecutorProvider.get());
  }

  public static EventSenderFactory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider, Provider<SendPipeline> sendPipelineProvider,
      Provider<Credentials> credentialsProvider, Provider<ContentUrlResolver> contentProvider,
      Provider<SendHelper> sendHelperProvider, Provider<LocalEchoRepository> localEchoProvider,
      Provider<PermalinkService2> permalinkProvider, Provider<Scheduler> taskExecutorProvider) {
    return new EventSenderFactory(contextProvider, sessionIdProvider, sendPipelineProvider, credentialsProvider, contentProvider, sendHelperProvider, localEchoProvider, permalinkProvider, taskExecutorProvider);
  }

  public static EventSender newInstance(Context context, String sessionId,
      SendPipeline sendPipeline, Credentials credentials, ContentUrlResolver contentUrlResolver,
      SendHelper sendHelper, LocalEchoRepository localEchoRepository,
      PermalinkService2 permalinkService, Scheduler taskExecutor) {
    return new EventSender(context, sessionId, sendPipeline, credentials, contentUrlResolver, sendHelper, localEchoRepository, permalinkService, taskExecutor);
  }
}
