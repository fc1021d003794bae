/*
 * Declares String, int and boolean getters, plus single-argument setters, all under short names
 * that do not say which field they touch.
 */
package io.realm;

public interface p1_2 {
    public String Ba();
    public int D();
    public String E0();
    public void F(String value);
    public void H(int value);
    public String N7();
    public void S3(boolean value);
    public void b6(String value);
    public boolean d5();
    public void e6(String value);
    public String s8();
    public void v0(String value);
    public String w();
    public void z3(String value);
}
