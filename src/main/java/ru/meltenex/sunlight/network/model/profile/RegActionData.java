package ru.meltenex.sunlight.network.model.profile;

import R6.c_2;

import java.io.Serializable;

/**
 * Absent keys leave fields null; no getter substitutes a default.
 */
public class RegActionData implements Serializable {

    @c_2("url")
    private String url;
    @c_2("api_url")
    private String apiUrl;
    @c_2("text")
    private String text;
    @c_2("header")
    private String header;
    @c_2("full_popup_image")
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
