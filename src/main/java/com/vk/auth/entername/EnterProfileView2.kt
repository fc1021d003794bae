/*
 * Declares the profile-entry screen's view, which sends out streams of first-name, last-name and
 * birthday edits and receives required fields, profile data, errors, field highlighting and a lock
 * state.
 */
package com.vk.auth.entername

import com.vk.auth.base.AuthBaseScreenView
import com.vk.superapp.multiaccount.api.BirthDate
import io.reactivex.rxjava3.core.Observable

interface EnterProfileView2 : AuthBaseScreenView {

    fun getFirstNameChanges(): Observable<String>
    fun getLastNameChanges(): Observable<String>
    fun getBirthdayChanges(): Observable<BirthDate>

    fun setRequiredFields(fields: Set<EnterProfileContract.FieldTypes>)

    fun showProfile(profileData: ProfileData)

    /**
     * Takes any ProfileFieldError, so it accepts both a birthday error type and a server message
     * wrapper.
     */
    fun showError2(errorType: ProfileFieldError)

    fun highlightField(fields: EnterProfileContract.FieldTypes)
    fun setBirthday(date: BirthDate)

    fun setLocked2(lock: Boolean)
}
