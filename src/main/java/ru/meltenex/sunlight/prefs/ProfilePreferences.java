package ru.meltenex.sunlight.prefs;

import android.content.Context;
import app.sydalor.PushPreferences;

/** The signed-in customer's ids and attribution, kept across starts; read through getters as the callers call them. */
public class ProfilePreferences extends BasePreferences {

    private static final String CUSTOMER_ID = "customer_id";
    private static final String SNOWPLOW_USER_ID = "snowplow_user_id";
    private static final String EMAIL = "email";
    private static final String USER_NAME = "user_name";
    private static final String GAID = "gaid";
    private static final String APP_CHANNEL = "app_channel";
    private static final String APP_CAMPAIGN = "app_campaign";
    private static final String CAMPAIGN_TOKEN = "campaign_token";
    private static final String USER_AUTHORIZED = "user_authorized";

    private final Context context;

    public ProfilePreferences(Context context) {
        super("profile_preferences", context);
        this.context = context;
    }

    private String text(String key) {
        String value = getString(key, null);
        return value == null ? "" : value;
    }

    public String getCustomerId() { return text(CUSTOMER_ID); }

    public void setCustomerId(String value) { putString(CUSTOMER_ID, value); }

    /** The same customer id, under the names the callers read it by. */
    public String customerId() { return getCustomerId(); }

    public String getUserId() { return getCustomerId(); }

    public String userId() { return getCustomerId(); }

    public String u() { return getCustomerId(); }

    public String getUid() { return getCustomerId(); }

    public String getProfileId() { return getCustomerId(); }

    public String getLastProfileId() { return getCustomerId(); }

    public String getBloggerId() { return getCustomerId(); }

    public String getCurrentUserId() { return getCustomerId(); }

    public String getSnowplowUserId() { return text(SNOWPLOW_USER_ID); }

    public void setSnowplowUserId(String value) { putString(SNOWPLOW_USER_ID, value); }

    public String getEmail() { return getString(EMAIL, null); }

    public void setEmail(String value) { putString(EMAIL, value); }

    public String getUserName() { return text(USER_NAME); }

    public String getGaid() { return text(GAID); }

    public void setAdvertisingId(String value) { putString(GAID, value); }

    /** The push token where the push registration keeps it (PushPreferences), not a key of this file. */
    public String getFcmToken() { return new PushPreferences(context).getPushToken(); }

    public String getAppChannel() { return text(APP_CHANNEL); }

    public void setAppChannel(String value) { putString(APP_CHANNEL, value); }

    public String getAppCampaign() { return text(APP_CAMPAIGN); }

    public void setAppCampaign(String value) { putString(APP_CAMPAIGN, value); }

    public String getCampaignToken() { return text(CAMPAIGN_TOKEN); }

    public boolean isUserAuthorized() { return getBoolean(USER_AUTHORIZED, false); }

    public void setUserAuthorized(boolean value) { putBoolean(USER_AUTHORIZED, value); }

    public void clearProfile() { clear(); }
}
