/*
 * A function of one argument of type T yielding a result R.
 */
package functions;

public interface Func1<T, R> {
    
    public R call(T t1);

}
