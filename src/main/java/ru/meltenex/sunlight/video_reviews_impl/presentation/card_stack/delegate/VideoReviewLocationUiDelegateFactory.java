package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import Ne.a_2;
import customer.data.CustomerRepository;
import ne.d_2;

/**
 * Factory for VideoReviewLocationUiDelegateImpl, whose only dependency is the customer repository.
 */
public final class VideoReviewLocationUiDelegateFactory implements d_2<VideoReviewLocationUiDelegateImpl> {
  private final a_2<CustomerRepository> customerRepository;

  public VideoReviewLocationUiDelegateFactory(a_2<CustomerRepository> customerRepository) {
    this.customerRepository = customerRepository;
  }

  public static VideoReviewLocationUiDelegateFactory create(
      a_2<CustomerRepository> customerRepository) {
    return new VideoReviewLocationUiDelegateFactory(customerRepository);
  }

  public static VideoReviewLocationUiDelegateImpl newInstance(
      CustomerRepository customerRepository) {
    return new VideoReviewLocationUiDelegateImpl(customerRepository);
  }

  @Override
  public VideoReviewLocationUiDelegateImpl get() {
    // The customer repository is read from its provider on each call.
    return newInstance(customerRepository.get());
  }
}
