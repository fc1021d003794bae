/*
 * Claims a list item for this delegate by type alone: only a BannerItem.SliderBanner is accepted.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter.holder

import app.banner.BannerItem
import adapter.AdapterDelegateIsForViewType

class ChatListHolderDelegatesSliderBradaTroDelegateInlinedAdapterDelegateViewBindingDefaultClosure : AdapterDelegateIsForViewType {
    override fun invoke(item: Any?, payloads: MutableList<Any>, position: Int): Boolean {
        // Payloads and position are ignored, and a null item yields false.
        return (item is BannerItem.SliderBanner)
    }
}
