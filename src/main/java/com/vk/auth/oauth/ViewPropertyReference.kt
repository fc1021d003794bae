/*
 * Lets callers read and replace the presenter's view. Reads return it as the base view type;
 * writes accept only VkOAuthServiceView.
 */
package com.vk.auth.oauth

import com.vk.auth.base.BaseView as AuthView

/**
 * Ссылка на свойство view у [presenter]-а
 */
private class ViewPropertyReference(
    private val presenter: VkOAuthServicePresenter,
) {

    fun get(): AuthView = presenter.view

    fun set(value: VkOAuthServiceView) {
        presenter.view = value
    }

}
