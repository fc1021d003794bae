/*
 * Creates a DefaultIdentityDisconnectTask from a CommentItemBinding and an AccessTokenProvider,
 * both resolved from their providers whenever get() runs. newInstance is the direct path when the
 * two values are already at hand, and create() is how the graph builds the factory itself.
 */
package org.gallarel.android.sdk.internal.session.identity;

import app.auth.session.AccessTokenProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultIdentityDisconnectTaskFactory implements Factory<DefaultIdentityDisconnectTask> {
  private final Provider<CommentItemBinding> commentItemBinding;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  public DefaultIdentityDisconnectTaskFactory(Provider<CommentItemBinding> commentItemBinding,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.commentItemBinding = commentItemBinding;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultIdentityDisconnectTask get() {
    // Nothing is cached between calls: every call resolves both providers again and returns a new
    // task.
    return newInstance(commentItemBinding.get(), accessTokenProvider.get());
  }

  public static DefaultIdentityDisconnectTaskFactory create(
      Provider<CommentItemBinding> commentItemBinding,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultIdentityDisconnectTaskFactory(commentItemBinding, accessTokenProvider);
  }

  public static DefaultIdentityDisconnectTask newInstance(CommentItemBinding commentItemBinding,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultIdentityDisconnectTask(commentItemBinding, accessTokenProvider);
  }
}
