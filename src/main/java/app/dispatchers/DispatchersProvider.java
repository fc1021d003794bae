package app.dispatchers;

/**
 * The dispatchers under the name that the core dependencies hand out.
 */
public interface DispatchersProvider extends dispatchers.DispatchersProvider {
}
