package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater

import r7.c_2

import s7.b_2

import ui.avatar.binding.TimelineFrameBinding

/**
 * Each list item is a Bitmap that is shown as it is, without scaling or copying here.
 */
fun frameDelegate(): c_2<List<Bitmap>> =
        b_2<Bitmap, Bitmap, TimelineFrameBinding>(
                { inflater, root ->
                    TimelineFrameBinding.inflate(inflater, root, false)
                },
                { item, _, _ -> item is Bitmap },
                {
                    U {
                        // Each bind replaces the previous bitmap, so recycled rows never show a
                        // stale frame.
                        V().root.setImageBitmap(X())
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
        )
