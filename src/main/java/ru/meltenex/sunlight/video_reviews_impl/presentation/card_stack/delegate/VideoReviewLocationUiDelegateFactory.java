/*
 * Supplies VideoReviewLocationUiDelegateImpl to dependency injection. The constructor or create()
 * stores a provider of CustomerRepository. Each get() resolves it and passes the repository to
 * newInstance(), which calls the one-argument constructor, so a new delegate results every time.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import customer.data.CustomerRepository;

public final class VideoReviewLocationUiDelegateFactory implements dagger.internal.Factory<VideoReviewLocationUiDelegateImpl> {
  private final Provider<CustomerRepository> customerRepository;

  public VideoReviewLocationUiDelegateFactory(Provider<CustomerRepository> customerRepository) {
    this.customerRepository = customerRepository;
  }

  public static VideoReviewLocationUiDelegateFactory create(
      Provider<CustomerRepository> customerRepository) {
    return new VideoReviewLocationUiDelegateFactory(customerRepository);
  }

  public static VideoReviewLocationUiDelegateImpl newInstance(
      CustomerRepository customerRepository) {
    return new VideoReviewLocationUiDelegateImpl(customerRepository);
  }

  @Override
  public VideoReviewLocationUiDelegateImpl get() {
    return newInstance(customerRepository.get());
  }
}
