package com.vk.superapp.browser.internal.ui.identity.fragments;

import android.content.Context;
import com.vk.api.sdk.exceptions.VKApiException;
import identity.IdentityData;
import identity.IdentityLabel;
import java.util.List;

/** Stand-in (stubs/): what the identity edit presenter shows on its view (see IdentityEditContract.kt). */
public interface IdentityEditPresenterView {
    Context getContext();

    void showIdentityCard(IdentityData identityCard);

    void showLabels(List<IdentityLabel> labels);

    void showProgress();

    void showError(VKApiException it);
}
