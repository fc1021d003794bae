package functions;

/**
 * Represents an action that can be called with two arguments.
 */
public interface Action2<T1, T2> {

    /**
     * Call the action with two parameters
     * @param t1 first parameter
     * @param t2 second parameter
     */
    void call2(T1 t1, T2 t2);

}
