/*
 * Builds DefaultIdentityBulkLookupTask from a CommentItemBinding, an IdentityClient and a String.
 * get() resolves all three providers on each call, and newInstance passes them to the constructor
 * in that order. CommentItemBinding is the type IdentityContextFactory creates.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultIdentityBulkLookupTaskFactory implements Factory<DefaultIdentityBulkLookupTask> {
  private final Provider<CommentItemBinding> commentItemBinding;

  private final Provider<IdentityClient> identityClient;

  /**
   * The String is the last argument in every signature here. Since its type is not distinct,
   * reordering the parameters would compile but feed the wrong value.
   */
  private final Provider<String> serverUrl;

  public DefaultIdentityBulkLookupTaskFactory(Provider<CommentItemBinding> commentItemBinding,
      Provider<IdentityClient> identityClient, Provider<String> serverUrl) {
    this.commentItemBinding = commentItemBinding;
    this.identityClient = identityClient;
    this.serverUrl = serverUrl;
  }

  @Override
  public DefaultIdentityBulkLookupTask get() {
    return newInstance(commentItemBinding.get(), identityClient.get(), serverUrl.get());
  }

  public static DefaultIdentityBulkLookupTaskFactory create(
      Provider<CommentItemBinding> commentItemBinding, Provider<IdentityClient> identityClient,
      Provider<String> serverUrl) {
    return new DefaultIdentityBulkLookupTaskFactory(commentItemBinding, identityClient, serverUrl);
  }

  public static DefaultIdentityBulkLookupTask newInstance(CommentItemBinding commentItemBinding,
      IdentityClient identityClient, String serverUrl) {
    return new DefaultIdentityBulkLookupTask(commentItemBinding, identityClient, serverUrl);
  }
}
