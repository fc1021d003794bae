/*
 * Drives DatingNavigationHandlerImpl with fakes that all record what they open in one shared list,
 * which each test asserts on. The handler gets a sign-in check, a ViewTypeInteractor, a component
 * map keyed by interface, and a resolver that gives a screen launcher for PERSONAL data and null
 * otherwise. The cases cover a signed-out user sent to sign-in with the pending navigation,
 * browser data with a title opening the in-app browser, and action-view data without an address
 * opening nothing.
 */
package app.navigation8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.navigation.contracts.NavigationScreen;
import app.navigation3.NavigationRouter;
import app.screen.NavigationShareAction;
import ru.meltenex.sunlight.navigation.ActionFromPage;
import ru.meltenex.sunlight.navigation.ShowActionByNavigationData;
import ru.meltenex.sunlight.network.ViewTypeInteractor;
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;
import ru.meltenex.sunlight.network.model.notificationdata.InAppNotificationData;
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData;
import ru.meltenex.sunlight.network.model.viewdata.NavigationData;
import ru.meltenex.sunlight.network.model.viewdata.ViewType;

/** Navigation data that needs a signed-in user goes through sign-in first; other data opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatingNavigationHandlerImplTest {
  /**
   * Shared record of every fake's action: the ShowActionByNavigationData that sign-in receives, or
   * strings naming the call and its arguments.
   */
  private final List<Object> opened = new ArrayList<>();

  /**
   * Builds the handler with the sign-in answer fixed; the map puts the sign-in fake under
   * NavigationScreen and the web fake under NavigationRouter, and the last lambda resolves a
   * launcher only for PERSONAL view types.
   */
  private DatingNavigationHandlerImpl handler(boolean signedIn) {
    Map<Class<?>, NavigationShareAction> components = new HashMap<>();
    components.put(NavigationScreen.class, new AuthScreen());
    components.put(NavigationRouter.class, new WebRouter());
    return new DatingNavigationHandlerImpl(() -> signedIn, new ViewTypeInteractor(),
        () -> components, data -> data.getViewType() == ViewType.PERSONAL ? new PersonalScreen() : null);
  }

  @Test
  public void signedOutUserIsSentToSignInWithTheNavigationToShowAfterIt() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // A push whose in-app title and image, and a further nested object, Gson fills from the JSON.
    NotificationData data = new Gson().fromJson(
        "{\"inapp\":{\"title\":\"Hi\",\"image\":{\"url\":\"https://example.org/a.png\"}},"
            + "\"video_reviews_data\":{\"type\":\"blogger_own\"}}", NotificationData.class);
    // PERSONAL would resolve to PersonalScreen, so its absence from the record below shows the
    // sign-in gate held.
    data.setViewType(ViewType.PERSONAL);

    // Signed out: the handler hands an action built from the page and the data to the sign-in
    // screen's navigate.
    handler(false).handleData(activity, data, SunlightAnalyticBlock.PUSH, ActionFromPage.PUSH_HISTORY);

    // Exactly one entry, equal to an action made from the same page and data, so the data reached
    // sign-in whole and no other fake ran.
    assertEquals(List.of(new ShowActionByNavigationData(ActionFromPage.PUSH_HISTORY, data)), opened);
    // The sign-in fake starts no activity, so none should have started.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    // sign-in's intent carries the action as a Serializable, the push's in-app data in it
    new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(opened.get(0));
  }

  @Test
  public void browserDataWithATitleOpensTheInAppBrowserForASignedInUser() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Browser view type with a view_data URL and a view_title.
    NotificationData data = new Gson().fromJson(
        "{\"view\":\"browser\",\"view_data\":\"https://example.org/page\",\"view_title\":\"Page\"}",
        NotificationData.class);

    // Signed in and without a page source.
    handler(true).handleData(activity, data, SunlightAnalyticBlock.DEFAULT_BLOCK, null);

    // The record shows openInAppBrowser was called with the URL and title, and openUrl was not.
    assertEquals(List.of("in-app https://example.org/page Page"), opened);
  }

  @Test
  public void actionViewDataWithoutAnAddressOpensNothing() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // A bare NotificationData whose view type is ACTION_VIEW but which carries no view_data
    // address.
    NotificationData data = new NotificationData();
    data.setViewType(ViewType.ACTION_VIEW);

    handler(true).handleData(activity, data, SunlightAnalyticBlock.DEFAULT_BLOCK, null);

    // No fake was called and no activity started, so the missing address opens nothing.
    assertEquals(List.of(), opened);
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
  }

  /**
   * Sign-in screen fake: only navigate records anything; createIntent returns an empty intent and
   * launch does nothing.
   */
  private final class AuthScreen implements NavigationScreen {
    @Override
    public Intent createIntent(Activity activity, SunlightAnalyticBlock sourceBlock) {
      return new Intent();
    }

    @Override
    public void launch(SunlightAnalyticBlock sourceBlock, Serializable dataExtra) {
    }

    @Override
    public void navigate(ShowActionByNavigationData showActionByNavigationData,
        SunlightAnalyticBlock sourceBlock, InAppNotificationData inApp, boolean startActivity) {
      opened.add(showActionByNavigationData);
    }
  }

  /** The personal screen's own launcher: reached only past the sign-in gate. */
  private final class PersonalScreen implements NavigationShareAction {
    @Override
    public void share(NavigationData data, SunlightAnalyticBlock sourceBlock) {
      opened.add("personal");
    }
  }

  /**
   * Router fake recording which of its two open methods ran, with the URL and any title.
   */
  private final class WebRouter implements NavigationRouter {
    @Override
    public void openUrl(Context context, String url) {
      opened.add("url " + url);
    }

    @Override
    public void openInAppBrowser(Context context, String url, String title) {
      opened.add("in-app " + url + " " + title);
    }
  }
}
