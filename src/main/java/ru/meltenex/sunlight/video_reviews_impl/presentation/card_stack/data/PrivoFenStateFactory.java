/*
 * Hands out new CardStackItemsStore objects through a single shared factory: create returns the
 * holder's lazily initialised instance, while get and newInstance construct a fresh store on every
 * call.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data;

import dagger.internal.Factory;

public final class PrivoFenStateFactory implements Factory<CardStackItemsStore> {
  @Override
  public CardStackItemsStore get() {
    return newInstance();
  }

  public static PrivoFenStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardStackItemsStore newInstance() {
    return new CardStackItemsStore();
  }

  private static final class InstanceHolder {
    private static final PrivoFenStateFactory INSTANCE = new PrivoFenStateFactory();
  }
}
