/*
 * Supplies CommentItemBinding, the type most identity task factories here take as their first
 * input. create() returns one shared factory from InstanceHolder, while get() and newInstance
 * build a new object each time.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class IdentityContextFactory implements Factory<CommentItemBinding> {
  @Override
  public CommentItemBinding get() {
    return newInstance();
  }

  public static IdentityContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentItemBinding newInstance() {
    return new CommentItemBinding();
  }

  /**
   * INSTANCE is created on first access to this holder, once and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final IdentityContextFactory INSTANCE = new IdentityContextFactory();
  }
}
