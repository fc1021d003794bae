package io.realm;

/**
 * Accessors for a list of draft entities.
 */
public interface D3_2 {
    H0_2<org.gallarel.android.sdk.internal.database.model.DraftEntity> N();

    void N2(H0_2<org.gallarel.android.sdk.internal.database.model.DraftEntity> draftMap);
}
