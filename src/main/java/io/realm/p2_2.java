/*
 * Declares getters and single-argument setters for String, Long, int, boolean and P_2 values, in
 * the same shape as p3_2, which o3_2 implements by reading and writing its row's columns. The Long
 * getters and setters use the boxed type, so they can carry null, just as the Double pair in p3_2
 * does for tagOrder, while the int and boolean methods use primitives and cannot.
 */
package io.realm;

public interface p2_2 {
    public void A1(String value);
    public void B(String value);
    public String B6();
    public String D6();
    public void E5(Long value);
    public void E8(String value);
    public void G0(String value);
    public void H4(String value);
    public String J();
    public void N9(String value);
    public String O();
    public String Ra();
    public void T9(Long value);
    public void U0(String value);
    public void U4(org.gallarel.android.sdk.internal.database.model.P_2 value);
    public Long V();
    public String V0();
    public String V1();
    public String X9();
    public void Z(Long value);
    public void Za(String value);
    public void a(String value);
    public String b();
    public String b9();
    public void e(String value);
    public String f();
    public void g8(String value);
    public String j();
    public void k(String value);
    public void k6(String value);
    public int l0();
    public void l5(boolean value);
    public void o0(int value);
    public String o8();
    public void q1(String value);
    public String qa();
    public org.gallarel.android.sdk.internal.database.model.P_2 r2();
    public boolean r3();
    public void r4(boolean value);
    public void sa(String value);
    public String u();
    public Long u3();
    public boolean ua();
    public Long x0();
    public void z(String value);
    public String z1();
}
