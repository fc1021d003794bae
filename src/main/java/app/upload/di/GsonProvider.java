/*
 * Supplies the Gson binding from NetworkModule.provideGson and takes no inputs. create hands out
 * one shared factory kept in a holder class that the JVM loads on first use, while get calls the
 * module on every call.
 */
package app.upload.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson>
{
  public static GsonProvider create()
  {
    return GsonProvider.InstanceHolder.INSTANCE;
  }
  
  public static Gson provideGson()
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }
  
  @Override
  public Gson get()
  {
    return provideGson();
  }
  
  private static final class InstanceHolder
  {
    private static final GsonProvider INSTANCE=new GsonProvider();
  }
}
