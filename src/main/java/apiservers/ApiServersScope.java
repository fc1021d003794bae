/*
 * Declares an empty final class with no declared fields or methods.
 */
package apiservers;

public final class ApiServersScope {
}
