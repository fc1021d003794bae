/*
 * Builds DefaultIdentitySubmitTokenForBindingTask from a CommentItemBinding, an IdentityClient and
 * a String. get() resolves the three providers on every call, and newInstance hands them to the
 * constructor in that order. The inputs match those of the request-token and bulk lookup
 * factories, so the same dependencies can feed all three.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultIdentitySubmitTokenForBindingTaskFactory implements Factory<DefaultIdentitySubmitTokenForBindingTask> {
  private final Provider<CommentItemBinding> commentItemBinding;

  private final Provider<IdentityClient> identityClient;

  /**
   * The String is passed last. Its type does not distinguish it from other Strings, so keep it in
   * the same position in every signature of this class.
   */
  private final Provider<String> serverUrl;

  public DefaultIdentitySubmitTokenForBindingTaskFactory(
      Provider<CommentItemBinding> commentItemBinding, Provider<IdentityClient> identityClient,
      Provider<String> serverUrl) {
    this.commentItemBinding = commentItemBinding;
    this.identityClient = identityClient;
    this.serverUrl = serverUrl;
  }

  @Override
  public DefaultIdentitySubmitTokenForBindingTask get() {
    // A new task is returned per call, and nothing is cached in the factory between calls.
    return newInstance(commentItemBinding.get(), identityClient.get(), serverUrl.get());
  }

  public static DefaultIdentitySubmitTokenForBindingTaskFactory create(
      Provider<CommentItemBinding> commentItemBinding, Provider<IdentityClient> identityClient,
      Provider<String> serverUrl) {
    return new DefaultIdentitySubmitTokenForBindingTaskFactory(commentItemBinding, identityClient, serverUrl);
  }

  public static DefaultIdentitySubmitTokenForBindingTask newInstance(
      CommentItemBinding commentItemBinding, IdentityClient identityClient, String serverUrl) {
    return new DefaultIdentitySubmitTokenForBindingTask(commentItemBinding, identityClient, serverUrl);
  }
}
