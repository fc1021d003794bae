/*
 * Carries one dated entry from JSON as four plain strings; date is kept unparsed, and the public
 * fields can be set directly.
 */
package ru.meltenex.sunlight.network.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateInfo implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("value")
    public String value;

    @SerializedName("date")
    public String date;
}
