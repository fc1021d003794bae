package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import app.resources12.ColorRes
import app.resources12.DrawableRes

import avatar.upload.PreconditionData

import r7.c_2

import ru.meltenex.sunlight.extensions.rootContext

import s7.b_2

import ui.avatar.binding.PreconditionErrorBinding

/**
 * Each item shows a failed or a passed precondition, with a matching icon and text colour.
 */
fun preconditionDelegate(): c_2<List<PreconditionData>> =
        b_2<PreconditionData, PreconditionData, PreconditionErrorBinding>(
                { inflater, root ->
                    PreconditionErrorBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is PreconditionData },
                {
                    U {
                        // Both branches set the colour and the icon, so a recycled row never keeps
                        // the look of its previous item.
                        if (X().failure) {
                            V().message.setTextColor(ContextCompat.getColor(V().rootContext, ColorRes.white))
                            V().image.setImageResource(DrawableRes.user_avatar__ic_video_boundary_failure)
                        } else {
                            V().message.setTextColor(ContextCompat.getColor(V().rootContext, ColorRes.white_40_percent_opacity))
                            V().image.setImageResource(DrawableRes.user_avatar__ic_video_boundary_success)
                        }
                        // The message is set after the branch and is the same for failure and
                        // success.
                        V().message.setText(X().message)
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
        )
