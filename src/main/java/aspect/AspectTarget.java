/*
 * Empty marker interface that declares no methods or constants.
 */
package aspect;

public interface AspectTarget {
}
