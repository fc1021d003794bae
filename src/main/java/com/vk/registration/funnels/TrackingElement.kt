package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

/** A field of the sign-up screens whose first and last input times the registration funnel reports. */
interface TrackingElement {

    enum class Registration(val statName: RegistrationFieldItem.Name) : TrackingElement {
        CAPTCHA(RegistrationFieldItem.Name.CAPTCHA),
        EMAIL(RegistrationFieldItem.Name.EMAIL),
        FIRST_NAME(RegistrationFieldItem.Name.FIRST_NAME),
        LAST_NAME(RegistrationFieldItem.Name.LAST_NAME),
        PHONE_NUMBER(RegistrationFieldItem.Name.PHONE_NUMBER),
        SELECT_COUNTRY_NAME(RegistrationFieldItem.Name.SELECT_COUNTRY_NAME),
        SMS_CODE(RegistrationFieldItem.Name.SMS_CODE)
    }
}
