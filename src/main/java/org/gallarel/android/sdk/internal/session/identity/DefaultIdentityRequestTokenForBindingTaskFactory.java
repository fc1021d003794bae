/*
 * Builds DefaultIdentityRequestTokenForBindingTask from a CommentItemBinding, an IdentityClient
 * and a String. get() resolves the three providers per call, and newInstance forwards the values
 * to the constructor in that order. The factory has the same shape as the bulk lookup and
 * submit-token factories, so the three take their inputs in identical order.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultIdentityRequestTokenForBindingTaskFactory implements Factory<DefaultIdentityRequestTokenForBindingTask> {
  private final Provider<CommentItemBinding> commentItemBinding;

  private final Provider<IdentityClient> identityClient;

  /**
   * A plain String provider kept last. A swap with another String argument would go unnoticed by
   * the compiler, so the order in the constructor, create(), get() and newInstance must stay
   * aligned.
   */
  private final Provider<String> serverUrl;

  public DefaultIdentityRequestTokenForBindingTaskFactory(
      Provider<CommentItemBinding> commentItemBinding, Provider<IdentityClient> identityClient,
      Provider<String> serverUrl) {
    this.commentItemBinding = commentItemBinding;
    this.identityClient = identityClient;
    this.serverUrl = serverUrl;
  }

  @Override
  public DefaultIdentityRequestTokenForBindingTask get() {
    // Every call yields a new task with freshly resolved dependencies, subject to each provider's
    // scoping.
    return newInstance(commentItemBinding.get(), identityClient.get(), serverUrl.get());
  }

  public static DefaultIdentityRequestTokenForBindingTaskFactory create(
      Provider<CommentItemBinding> commentItemBinding, Provider<IdentityClient> identityClient,
      Provider<String> serverUrl) {
    return new DefaultIdentityRequestTokenForBindingTaskFactory(commentItemBinding, identityClient, serverUrl);
  }

  public static DefaultIdentityRequestTokenForBindingTask newInstance(
      CommentItemBinding commentItemBinding, IdentityClient identityClient, String serverUrl) {
    return new DefaultIdentityRequestTokenForBindingTask(commentItemBinding, identityClient, serverUrl);
  }
}
