/*
 * Holds an error-shown action item for Gson, with nine fields that are mapped to snake_case JSON
 * names. Four fields are required: backendSection, actualView, error and backendMethod. The other
 * five are nullable and have no defaults. Equality, hashing and the string form cover all nine
 * fields.
 */
package com.vk.stat.sak.scheme

import com.google.gson.annotations.SerializedName


/**
 * Each nullable argument must be passed explicitly, even when it is null, because none of them has
 * a default.
 */
class ErrorShownItem(@SerializedName("backend_section") private val backendSection: String, @SerializedName("actual_view") private val actualView: SchemeStatSak.ErrorView, @SerializedName("error") private val error: String, @SerializedName("backend_method") private val backendMethod: String, @SerializedName("view") private val view: SchemeStatSak.ErrorView?, @SerializedName("error_description") private val errorDescription: String?, @SerializedName("actual_error_description") private val actualErrorDescription: String?, @SerializedName("error_code") private val errorCode: String?, @SerializedName("error_subcode") private val errorSubcode: String?) : SchemeStatSak.TypeAction.TypeActionItem {
    /**
     * Compares the nine fields in declared order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorShownItem) return false
        if (backendSection != other.backendSection) return false
        if (actualView != other.actualView) return false
        if (error != other.error) return false
        if (backendMethod != other.backendMethod) return false
        if (view != other.view) return false
        if (errorDescription != other.errorDescription) return false
        if (actualErrorDescription != other.actualErrorDescription) return false
        if (errorCode != other.errorCode) return false
        if (errorSubcode != other.errorSubcode) return false
        return true
    }

    /**
     * Folds the same nine fields with multiplier 31, with a null adding 0. An item whose five
     * optional fields are all null still has its hash multiplied by 31 at each of those five
     * steps.
     */
    override fun hashCode(): Int {
        var result = backendSection.hashCode()
        result = 31 * result + actualView.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + backendMethod.hashCode()
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (actualErrorDescription?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorSubcode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeErrorShownItem(backendSection=$backendSection, actualView=$actualView, error=$error, backendMethod=$backendMethod, view=$view, errorDescription=$errorDescription, actualErrorDescription=$actualErrorDescription, errorCode=$errorCode, errorSubcode=$errorSubcode)"
    }
}
