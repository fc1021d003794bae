/*
 * Declares five String getters and five String setters, three boolean getters and three boolean
 * setters, two EventEntity2 getters and two EventEntity2 setters, and one int getter and one int
 * setter.
 */
package io.realm;

import org.gallarel.android.sdk.internal.database.model.EventEntity2;

public interface R3_2 {
    void B(String value);

    boolean F2();

    void K7(boolean value);

    String P7();

    boolean Q2();

    void S8(String value);

    EventEntity2 U1();

    void U3(EventEntity2 value);

    void Xa(EventEntity2 value);

    String Y3();

    String e3();

    boolean e7();

    void j4(String value);

    String j7();

    void k9(boolean value);

    int l0();

    void l3(boolean value);

    EventEntity2 m8();

    void o0(int value);

    String u();

    void u9(String value);

    void v7(String value);
}
