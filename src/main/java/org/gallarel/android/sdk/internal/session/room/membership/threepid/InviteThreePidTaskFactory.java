/*
 * Builds DefaultInviteThreePidTask instances, which need both room-side and identity-side
 * dependencies. get() resolves a RoomAPI, a NetworkClient, an IdentityStore, an IdentityAPI and an
 * AccessTokenProvider from their providers. It passes them, in that order, through newInstance to
 * the task constructor, which produces a new task for each call.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.identity.IdentityAPI;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

import app.auth.session.AccessTokenProvider;
import identitystore.IdentityStore;

public final class InviteThreePidTaskFactory implements Factory<DefaultInviteThreePidTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Supplies the IdentityStore, the third constructor argument.
   */
  private final Provider<IdentityStore> identityProvider;

  /**
   * Supplies the IdentityAPI, the fourth argument, which is a separate object from the
   * IdentityStore above.
   */
  private final Provider<IdentityAPI> identityApiProvider;

  /**
   * Supplies the AccessTokenProvider handed to the task as its fifth and last argument.
   */
  private final Provider<AccessTokenProvider> threePidProvider;

  public InviteThreePidTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<IdentityStore> identityProvider,
      Provider<IdentityAPI> identityApiProvider,
      Provider<AccessTokenProvider> threePidProvider) {
    this.roomProvider = roomProvider;
    this.networkClientProvider = networkClientProvider;
    this.identityProvider = identityProvider;
    this.identityApiProvider = identityApiProvider;
    this.threePidProvider = threePidProvider;
  }

  public static InviteThreePidTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<IdentityStore> identityProvider,
      Provider<IdentityAPI> identityApiProvider,
      Provider<AccessTokenProvider> threePidProvider) {
    return new InviteThreePidTaskFactory(roomProvider, networkClientProvider, identityProvider, identityApiProvider, threePidProvider);
  }

  public static DefaultInviteThreePidTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient, IdentityStore identityStore, IdentityAPI identityAPI,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultInviteThreePidTask(roomAPI, networkClient, identityStore, identityAPI, accessTokenProvider);
  }

  @Override
  public DefaultInviteThreePidTask get() {
    // Resolution happens on each call, so a provider that hands out fresh objects gives each task
    // its own IdentityStore and other dependencies.
    return newInstance(roomProvider.get(), networkClientProvider.get(), identityProvider.get(), identityApiProvider.get(), threePidProvider.get());
  }
}
