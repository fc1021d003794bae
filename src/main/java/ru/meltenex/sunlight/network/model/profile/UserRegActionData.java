/*
 * Pairs four request values set by the constructor with result and error fields that have no
 * setters, so in this class only Gson deserialization fills them.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.SerializedName;

public class UserRegActionData {

    /**
     * Only customerId is renamed, to "customer_id"; hash, appSource and appCampaign keep camelCase
     * keys, unlike InfoData's "app_source".
     */
    @SerializedName("customer_id")
    private String customerId;
    private String hash;
    private String appSource;
    private String appCampaign;
    private ResultType result;
    private String error;

    public UserRegActionData(String userId, String hash, String appSource, String appCampaign) {
        this.customerId = userId;
        this.hash = hash;
        this.appSource = appSource;
        this.appCampaign = appCampaign;
    }

    public String getError() {
        return error;
    }

    public ResultType getResult() {
        return result;
    }

    /**
     * Lowercase constants let Gson match JSON strings such as "already_used" by constant name.
     */
    public enum ResultType {
        done, already_used, delayed, error
    }
}
