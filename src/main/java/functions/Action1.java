package functions;

/**
 * Represents an action that can be called with one argument.
 */
public interface Action1<T> {

    /**
     * Call the action with a single parameter
     * @param t1 the parameter
     */
    void call(T t1);

}
