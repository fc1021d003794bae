package com.vk.superapp.api.contract

import com.vk.superapp.core.api.models.VkGender
import io.reactivex.rxjava3.core.Observable

/**
 * Interface for handling name-related operations within the VK platform.
 * Provides methods to check names and determine gender based on names.
 */
public interface NameCheckApi {

    /**
     * Checks a combination of first and last name.
     *
     * @param firstName The [String] first name to check.
     * @param lastName The [String] last name to check.
     *
     * @return An [Observable] emitting the result of the check.
     */
    public fun checkNameAvailable(
        firstName: String, lastName: String
    ): Observable<Boolean>

    /**
     * Checks a full name.
     *
     * @param fullName The [String] full name to check.
     * @return An [Observable] emitting the result of the check.
     */
    public fun checkFullName(fullName: String): Observable<Boolean>

    /**
     * Determines the gender based on first and last name.
     *
     * @param firstName The [String] first name for gender detection.
     * @param lastName The [String] last name for gender detection.
     * @return An [Observable] emitting the detected [VkGender].
     */
    public fun getGenderByName(
        firstName: String, lastName: String
    ): Observable<VkGender>
}
