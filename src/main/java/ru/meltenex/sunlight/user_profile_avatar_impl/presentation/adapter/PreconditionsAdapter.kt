/*
 * Builds an adapter delegate that lists PreconditionData entries one row per check, marking each
 * row as passed or failed by text colour and icon before showing its message.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import app.resources12.ColorRes
import app.resources12.DrawableRes

import avatar.upload.PreconditionData

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.meltenex.sunlight.extensions.rootContext

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ui.avatar.binding.PreconditionErrorBinding

fun preconditionDelegate(): AdapterDelegate<List<PreconditionData>> =
        adapterDelegateViewBinding<PreconditionData, PreconditionData, PreconditionErrorBinding>(
                { inflater, root ->
                    PreconditionErrorBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is PreconditionData },
                block = {
                    bind {
                        // Both branches set the colour and the icon, so a recycled row never keeps
                        // the look of the item it showed before.
                        if (item.failure) {
                            binding.message.setTextColor(ContextCompat.getColor(binding.rootContext, ColorRes.white))
                            binding.image.setImageResource(DrawableRes.user_avatar__ic_video_boundary_failure)
                        } else {
                            // A passed check is drawn in 40 percent opacity white, so failed
                            // checks show brighter.
                            binding.message.setTextColor(ContextCompat.getColor(binding.rootContext, ColorRes.white_40_percent_opacity))
                            binding.image.setImageResource(DrawableRes.user_avatar__ic_video_boundary_success)
                        }
                        // The message is set after the styling and is the same call for both
                        // outcomes.
                        binding.message.setText(item.message)
                    }
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
