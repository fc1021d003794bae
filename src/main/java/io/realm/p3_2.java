/*
 * Implemented by o3_2: i7 and J9 for tagName, O8 and a7 for tagOrder.
 */
package io.realm;

public interface p3_2 {
    public void J9(String value);
    public Double O8();
    public void a7(Double value);
    public String i7();
}
