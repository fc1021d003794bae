/*
 * Callback interface with one method that receives a value of type T.
 */
package io.realm;

public interface E0_2<T> {
    void a(T value);
}
