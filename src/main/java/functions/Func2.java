/*
 * A function of two arguments, T1 and T2, yielding a result R.
 */
package functions;

public interface Func2<T1, T2, R> {
    
    public R call(T1 t1, T2 t2);

}
