package app.reflect;

import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {

    /**
     * Создаёт Proxy-объект интерфейса с заданным InvocationHandler.
     *
     * @param iface   интерфейс, который нужно "подделать"
     * @param handler обработчик вызовов
     * @param <T>     тип интерфейса
     * @return Proxy, реализующий iface, или null, если handler равен null
     */
    public static <T> T createProxy(@NonNull final Class<T> iface,
                                    final InvocationHandler handler) {
        // A null handler yields null rather than an exception; the proxy is defined in ProxyUtils'
        // class loader, so iface must be visible from that loader.
        if (handler == null) return null;
        return iface.cast(Proxy.newProxyInstance(
                ProxyUtils.class.getClassLoader(),
                new Class<?>[]{iface},
                handler
        ));
    }
    
    /**
     * Проверяет, включена ли фича.
     * Поддерживает суффикс `:dev` для debug-сборок.
     */
    public static boolean isFlagEnabled(final Collection<String> configFlags,
                                        final String key) {
        // && binds tighter than ||, so the :dev key counts only on a debug build type; with flags
        // {"chat:dev"} and key "chat" the result is true on a userdebug device and false on a user
        // device.
        return  configFlags.contains(key) ||
                isDebugBuild() && configFlags.contains(key + ":dev");
    }
    
    public static InvocationHandler createDelegatingHandler(final Object impl) {
        if (impl == null) return null;
        return new DelegatingInvocationHandler(impl);
    }
    
    /**
     * Разрешает Method из другого ClassLoader по сигнатуре.
     */
    public static Method resolveMethod(
            final Method method,
            final ClassLoader loader
    ) throws ClassNotFoundException, NoSuchMethodException {
        // forName with initialize true runs the class's static initializers in that loader if
        // needed; the parameter types are the caller's Class objects, so the lookup succeeds only
        // where the target class uses those same types.
        Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, loader);
        Class<?>[] paramTypes = method.getParameterTypes();
        return cls.getDeclaredMethod(method.getName(), paramTypes);
    }
    
    private static class DelegatingInvocationHandler implements InvocationHandler {
        
        private final Object delegate;
        
        public DelegatingInvocationHandler(@NonNull final Object delegate) {
            this.delegate = delegate;
        }
        
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The loader is taken on each call from the delegate's class, so the target method is
            // looked up again on every invocation.
            ClassLoader targetLoader = delegate.getClass().getClassLoader();
            try {
                Method realMethod = resolveMethod(method, targetLoader);
                return realMethod.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Unwraps the delegate's own exception so proxy callers see it as if they had
                // called the delegate directly.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Lookup and access failures, such as a missing method or one that cannot be
                // accessed, become an unchecked RuntimeException naming the method.
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
    
    private static boolean isDebugBuild() {
        final String type = Build.TYPE;
        // Only the eng and userdebug build types count; any other value, null included, gives
        // false.
        return "eng".equals(type) || "userdebug".equals(type);
    }
   
}
