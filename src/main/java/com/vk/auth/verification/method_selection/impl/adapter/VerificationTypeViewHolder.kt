/*
 * Renders one verification-method row: icon, title, and either a countdown or the option's info
 * text. While timeoutSeconds is nonzero the row is left disabled and shows minutes and seconds,
 * plus a spoken duration for TalkBack. At zero it is enabled and shows info and
 * descriptionForTalkback. A click maps the option through VerificationMethodMapper and passes the
 * result to onVerificationTypeSelected.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import resources.R
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodMapper
import auth.verification.selector.MethodSelectorCallback
import auth.verification.selector.RestoreOption
import com.vk.core.formatters.DurationFormatter
import com.vk.core.util.LazyUtils
import java.util.concurrent.TimeUnit

internal class VerificationTypeViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vk_auth_method_selector_type_item, parent, false)) {

    private val imageView: ImageView = itemView.findViewById(R.id.method_selector_type_image)
    private val titleView: TextView = itemView.findViewById(R.id.method_selector_type_title)
    private val infoView: TextView = itemView.findViewById(R.id.method_selector_type_info)
    private val layoutView: View = itemView.findViewById(R.id.method_selector_type_layout)

    /**
     * Created on first use, so rows that never show a timeout never build a DurationFormatter.
     */
    private val durationFormatter = LazyUtils.createLazy { DurationFormatter(itemView.context) }

    fun bind(type: RestoreOption.RestoreOptionWithInfo, callback: MethodSelectorCallback?) {
        // Each bind starts disabled and only the zero-timeout branch enables it, so a recycled
        // holder does not stay enabled from an earlier item.
        layoutView.isEnabled = false
        imageView.setImageResource(type.iconResId)
        titleView.text = type.title
        layoutView.setOnClickListener {
            onVerificationTypeClick(callback, type, it)
        }
        val timeout = type.timeoutSeconds.toLong()
        if (timeout != 0L) {
            // Minutes and leftover seconds fill the timer string. For example, 125 seconds gives
            // toMinutes 2 and 125 % 60 = 5.
            infoView.text = itemView.context.getString(
                R.string.vk_otp_method_selection_verification_methods_timer,
                TimeUnit.SECONDS.toMinutes(timeout),
                timeout % 60,
            )
            // The formatted duration is spread as the single format argument of the TalkBack
            // string.
            val timeoutForTalkback = arrayOf(
                durationFormatter.value.format(timeout.toInt())
            )
            infoView.contentDescription = itemView.context.getString(
                R.string.vk_otp_method_selection_verification_methods_timer_description_for_talkback,
                *timeoutForTalkback,
            )
        } else {
            layoutView.isEnabled = true
            infoView.text = type.info
            infoView.contentDescription = type.descriptionForTalkback
        }
    }

    private fun onVerificationTypeClick(
        listener: MethodSelectorCallback?,
        type: RestoreOption.RestoreOptionWithInfo,
        view: View,
    ) {
        listener?.onVerificationTypeSelected(
            VerificationMethodMapper.map(type)
        )
    }
}
