/*
 * Maps the reply's status object, with a numeric "code" and a "success" string, each null if the
 * key is missing.
 */
package ru.meltenex.sunlight.network.model.response;

import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("code")
    private Integer code;
    @SerializedName("success")
    private String success;

    public Integer getCode() {
        return this.code;
    }

    public String getSuccess() {
        return this.success;
    }
}
