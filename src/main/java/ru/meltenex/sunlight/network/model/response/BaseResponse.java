/*
 * Wraps a JSON API reply for Gson, holding a status, messages, a typed content payload, pagination
 * data and errors, each read from the key named in its @SerializedName. Callers read these through
 * getters, use isSuccessful to test the status code and use getTotalItems to get an item count
 * that falls back to zero.
 */
package ru.meltenex.sunlight.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class BaseResponse<T> implements Serializable {

    @SerializedName("status")
    private Status status;
    @SerializedName("messages")
    private List<MessageData> messages;
    @SerializedName("content")
    private T content;
    @SerializedName("pagination")
    private PaginationData pagination;
    @SerializedName("errors")
    public ErrorData errors;
    @SerializedName("errors_list")
    public List<String> errorList;

    public BaseResponse(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public List<String> getErrorList() {
        return errorList;
    }

    public ErrorData getErrors() {
        return errors;
    }

    public List<MessageData> getMessages() {
        return messages;
    }

    public PaginationData getPagination() {
        return pagination;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Returns 0 when pagination or its total_objects value is absent, so callers never unbox a
     * null Integer.
     */
    public int getTotalItems(){
        if (pagination != null && pagination.getTotalObjects() != null) {
            return pagination.getTotalObjects();
        }
        return 0;
    }

    /**
     * Any code from 200 to 299 counts as success, so 204 gives true and 301 gives false.
     */
    public Boolean isSuccessful(){
        int code = status.getCode();
        return code >= 200 && code < 300;
    }

    public void setPagination(PaginationData pagination) {
        this.pagination = pagination;
    }
}
