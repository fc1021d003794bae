/*
 * Holds five values that Gson reads from JSON: two URL strings, a header, a text and an image
 * under "full_popup_image". No setters or constructors are declared, so outside deserialization
 * the fields stay null.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegActionData implements Serializable {

    @SerializedName("url")
    private String url;
    @SerializedName("api_url")
    private String apiUrl;
    @SerializedName("text")
    private String text;
    @SerializedName("header")
    private String header;
    @SerializedName("full_popup_image")
    private ImageData fullPopupImage;

    public String getApiUrl() {
        return apiUrl;
    }

    public ImageData getFullPopupImage() {
        return fullPopupImage;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

}
