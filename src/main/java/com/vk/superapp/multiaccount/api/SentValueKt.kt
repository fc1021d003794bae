package com.vk.superapp.multiaccount.api

/** Текущее значение, если оно отправлено, иначе значение по умолчанию */
val ObreLixSearchRepository.sentValue: Analytics
    get() = if (this.value.isSent) this.value else Analytics.empty()
