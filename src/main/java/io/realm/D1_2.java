/*
 * Declares two String getters, two String setters, a getter and setter for a RealmList of strings,
 * and a getter and setter for a CrossSigningInfoEntity.
 */
package io.realm;

public interface D1_2 {
    String E1();

    String L4();

    void P5(String value);

    void R7(RealmList<String> values);

    void S6(String value);

    RealmList<String> e2();

    org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity g0();

    void t0(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity crossSigningInfoEntity);
}
