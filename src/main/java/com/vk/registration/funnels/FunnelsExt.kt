/*
 * Helpers for registration funnel analytics: error-logging hooks for Rx streams, turning tracked
 * registration fields into stat items using the times in RegistrationElementsTracker, and "1"/"0"
 * flags from booleans and views.
 */
package com.vk.registration.funnels

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import io.reactivex.rxjava3.core.Observable
import viewtags.ViewTagKeys
import io.reactivex.rxjava3.core.Single as ApiCall

fun <T : Any> Observable<T>.logObservableErrors(): Observable<T> = doOnError(ObservableErrorLogger)
fun <T : Any> ApiCall<T>.logSingleErrors(): ApiCall<T> = doOnError(SingleErrorLogger)
/**
 * A null list gives null; each pair becomes one item, with times as "0" for untouched elements and
 * content read from the lambda only at conversion.
 */
fun List<Pair<TrackingElement.Registration, () -> String>>?.toRegistrationFieldItems(): ArrayList<RegistrationFieldItem>? =
    this?.mapTo(ArrayList()) { (trackingElement: TrackingElement.Registration, getContent: () -> String) ->
        return@mapTo RegistrationFieldItem(
            trackingElement.statName,
            RegistrationElementsTracker.getFirstTimeString(trackingElement),
            RegistrationElementsTracker.getLastTimeString(trackingElement),
            getContent()
        )
    }

/**
 * Only true gives "1"; false and null both give "0".
 */
val Boolean?.booleanToFlag
    get() = when (this) {
        true -> "1"
        else -> "0"
    }

val View.viewToFlag
    get() = when (this) {
        is CheckBox -> isChecked.booleanToFlag
        is TextView -> (text?.toString()?.isNotEmpty() == true).booleanToFlag
        else -> (getTag(ViewTagKeys.vk_tag_extra_analytics_info) as? Boolean).booleanToFlag
    }

val RegistrationFieldItem.list
    get() =
        arrayListOf(this)
