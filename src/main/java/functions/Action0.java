package functions;

/**
 * Represents a void-returning action that can be called with no parameters.
 */
public interface Action0 {

    /**
     * Call the action
     */
    void call();

}
