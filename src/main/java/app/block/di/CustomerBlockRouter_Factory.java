/*
 * Dagger factory that builds a new CustomerBlockRouter on each get, with the CustomerApi that its
 * provider gives at that moment.
 */
package app.block.di;

import app.customer.api.CustomerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerBlockRouter_Factory implements Factory<CustomerBlockRouter> {
  private final Provider<CustomerApi> customerApiProvider;

  public CustomerBlockRouter_Factory(Provider<CustomerApi> customerApiProvider) {
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public CustomerBlockRouter get() {
    return new CustomerBlockRouter(customerApiProvider.get());
  }

  /**
   * create only wraps the provider; nothing is built until get.
   */
  public static CustomerBlockRouter_Factory create(Provider<CustomerApi> customerApiProvider) {
    return new CustomerBlockRouter_Factory(customerApiProvider);
  }
}
