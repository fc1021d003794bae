/*
 * Declares an empty final class that holds no members or behaviour.
 */
package apiservers;

public final class ApiServersModule {

}
