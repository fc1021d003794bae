/*
 * Empty interface in the realm package; it declares no methods.
 */
package io.realm;

public interface D0_2 {
}
