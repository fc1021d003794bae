/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package app.di7;

public final class EmptyHolder {
}
