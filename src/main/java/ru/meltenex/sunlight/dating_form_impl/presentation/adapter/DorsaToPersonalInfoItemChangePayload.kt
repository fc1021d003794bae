/*
 * Payload tags for partial rebinds; HEIGHT_ERROR_MESSAGE refreshes only the height error.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.adapter

enum class DorsaToPersonalInfoItemChangePayload {
    HEIGHT_ERROR_MESSAGE
}
