/*
 * Declares a getter and setter for a RealmList of DraftEntity objects.
 */
package io.realm;

public interface D3_2 {
    RealmList<org.gallarel.android.sdk.internal.database.model.DraftEntity> N();

    void N2(RealmList<org.gallarel.android.sdk.internal.database.model.DraftEntity> draftMap);
}
