/*
 * Supplies ChatListRepositoryImpl instances by pairing a BradaTroApi with an
 * HttpResultToDataWrapperConverter. create() stores the two providers, and get() reads each one
 * once and hands the results to newInstance(), which calls the constructor directly. Nothing is
 * cached, so each get() yields a distinct repository.
 */
package ru.meltenex.sunlight.chat_list_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import dating.banner.BradaTroApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ChatListRepositoryFactory implements Factory<ChatListRepositoryImpl> {

  private final Provider<BradaTroApi> dataSourceProvider;
  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public ChatListRepositoryFactory(Provider<BradaTroApi> dataSourceProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.converterProvider = converterProvider;
  }

  public static ChatListRepositoryFactory create(Provider<BradaTroApi> dataSourceProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new ChatListRepositoryFactory(dataSourceProvider, converterProvider);
  }

  public static ChatListRepositoryImpl newInstance(BradaTroApi dataSource, HttpResultToDataWrapperConverter converter) {
    return new ChatListRepositoryImpl(dataSource, converter);
  }

  @Override
  public ChatListRepositoryImpl get() {
    // Providers are read at call time, not at construction, so a provider bound as a singleton
    // gives every repository the same API object.
    return newInstance(dataSourceProvider.get(), converterProvider.get());
  }
}
