/*
 * Builds an AccountData from an AccountDataStore and a CredentialsStore supplied through injection
 * providers. get() pulls one value from each provider on every call and hands both to the static
 * provideAccountData. That method calls the AccountData constructor directly, so each get() yields
 * a new AccountData.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;

public final class AccountDataFactory implements Factory<AccountData> {
  private final javax.inject.Provider<AccountDataStore> dataProvider;

  private final javax.inject.Provider<CredentialsStore> credentialsProvider;

  public AccountDataFactory(javax.inject.Provider<AccountDataStore> dataProvider,
      javax.inject.Provider<CredentialsStore> credentialsProvider) {
    this.dataProvider = dataProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static AccountDataFactory create(javax.inject.Provider<AccountDataStore> dataProvider,
      javax.inject.Provider<CredentialsStore> credentialsProvider) {
    return new AccountDataFactory(dataProvider, credentialsProvider);
  }

  /**
   * Static, so code that already holds both stores can build an AccountData without a factory
   * instance; the data store goes first and the credentials store second.
   */
  public static AccountData provideAccountData(AccountDataStore data,
      CredentialsStore credentials) {
    return new AccountData(data, credentials);
  }

  @Override
  public AccountData get() {
    return provideAccountData(dataProvider.get(), credentialsProvider.get());
  }
}
