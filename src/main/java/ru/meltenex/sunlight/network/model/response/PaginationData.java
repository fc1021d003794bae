/*
 * Carries paging metadata that Gson reads from the "next", "page_size", "previous" and
 * "total_objects" keys. The constructor builds an instance from just a page size and a total and
 * leaves the next and previous links null.
 */
package ru.meltenex.sunlight.network.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaginationData implements Serializable {

    @Expose
    @SerializedName("next")
    private String next;
    @Expose
    @SerializedName("page_size")
    private Integer pageSize;
    @Expose
    @SerializedName("previous")
    private String previous;
    @Expose
    @SerializedName("total_objects")
    private Integer totalObjects;

    /**
     * The int arguments are autoboxed into the Integer fields, so an instance built here never has
     * a null size or total.
     */
    public PaginationData(int pageSize, int totalObjects) {
        this.pageSize = pageSize;
        this.totalObjects = totalObjects;
    }

    public String getNext() {
        return this.next;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getPrevious() {
        return this.previous;
    }

    public Integer getTotalObjects() {
        return this.totalObjects;
    }
}
