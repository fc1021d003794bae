/*
 * Declares six String getters and six String setters, plus one getter and one setter each for a
 * Long, an Integer and a RealmList of KeyInfoEntity.
 */
package io.realm;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;

public interface R1_2 {
    void E7(String value);

    void E9(String value);

    String G7();

    void P8(Long value);

    void Q3(RealmList<KeyInfoEntity> value);

    void S7(String value);

    void Wa(String value);

    void a(String value);

    Integer a2();

    String b();

    String d9();

    String h3();

    void h5(String value);

    RealmList<KeyInfoEntity> r1();

    String s1();

    String t3();

    Long u2();

    void w8(Integer value);
}
