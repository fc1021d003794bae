/*
 * Sets the device, profile and user ids of a user.
 */
package ru.jalladex.sigma

interface UserPropertiesSetter {

    fun setDeviceId(deviceId: String)

    fun setProfileId(profileId: String)

    fun setUserId(userId: String)

}
