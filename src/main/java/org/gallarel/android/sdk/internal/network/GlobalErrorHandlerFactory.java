/*
 * Builds a GlobalErrorHandler from a TaskExecutor, a Credentials2 value and a host String, each
 * read from its provider when get runs. The three values are passed by position in that order, so
 * the constructor, create, provideGlobalErrorHandler and get must keep the same parameter order.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.auth.Credentials2;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Class to create GlobalErrorHandler.
 */
public final class GlobalErrorHandlerFactory implements Factory<GlobalErrorHandler> {
  private final javax.inject.Provider<TaskExecutor> taskExecutorProvider;

  private final javax.inject.Provider<Credentials2> credentialsProvider;

  /**
   * The host is bound as a bare String and forwarded unchanged as the handler's third argument;
   * nothing here validates it, so an empty or null host reaches the handler as is.
   */
  private final javax.inject.Provider<String> hostProvider;

  public GlobalErrorHandlerFactory(javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<Credentials2> credentialsProvider, javax.inject.Provider<String> hostProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.credentialsProvider = credentialsProvider;
    this.hostProvider = hostProvider;
  }

  public static GlobalErrorHandlerFactory create(javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<Credentials2> credentialsProvider, javax.inject.Provider<String> hostProvider) {
    return new GlobalErrorHandlerFactory( taskExecutorProvider,  credentialsProvider,  hostProvider);
  }

  public static GlobalErrorHandler provideGlobalErrorHandler(TaskExecutor taskExecutor,
      Credentials2 credentials, String host) {
    return new GlobalErrorHandler( taskExecutor,  credentials,  host);
  }

  @Override
  public GlobalErrorHandler get() {
    return provideGlobalErrorHandler(taskExecutorProvider.get(), credentialsProvider.get(), hostProvider.get());
  }
}
