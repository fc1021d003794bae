/*
 * Captures a ServiceComponentFactory, a ComponentName and two millisecond values in public final
 * fields, so that the call to the static ServiceComponentFactory.createComponent can run later;
 * call passes them unchanged and returns the result as a raw Object.
 */
package app.service2;

import android.content.ComponentName;

import java.util.concurrent.Callable;

// Callable, откладывающий вызов ServiceComponentFactory.createComponent
public final class ComponentCallable implements Callable {

    public final ServiceComponentFactory service;

    public final ComponentName component;

    public final long delayMillis;

    public final long timeoutMillis;

    public ComponentCallable(ServiceComponentFactory service,
                             ComponentName component,
                             long delayMillis, long timeoutMillis) {
        this.service = service;
        this.component = component;
        this.delayMillis = delayMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // The stored factory is passed as the first argument of the static method; no instance
        // method of it is called here.
        return ServiceComponentFactory.createComponent(service, component, delayMillis, timeoutMillis);
    }
}
