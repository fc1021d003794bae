/*
 * Supplies the Interceptor binding from NetworkModule.provideLoggingInterceptor with no inputs.
 * create always returns the same factory, held in a lazily loaded holder class, and get asks the
 * module again on every call.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorProvider implements Factory<Interceptor>
{
  public static InterceptorProvider create()
  {
    return InterceptorProvider.InstanceHolder.INSTANCE;
  }
  
  public static Interceptor provideInterceptor()
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }
  
  @Override
  public Interceptor get()
  {
    return provideInterceptor();
  }
  
  private static final class InstanceHolder
  {
    private static final InterceptorProvider INSTANCE=new InterceptorProvider();
  }
}
