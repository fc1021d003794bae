/*
 * A no-argument function yielding R; its call() drops the checked Exception that Callable
 * declares.
 */
package functions;

import java.util.concurrent.Callable;

public interface Func0<R> extends Callable<R> {
    
    @Override
    public R call();
    
}
