package com.vk.auth.init.login

import com.vk.superapp.api.dto.auth.VkAuthValidateAccountResponse

/**
 * Данные для открытия экрана выбора способа верификации.
 *
 * @param phone номер телефона
 * @param hasAnotherVerificationMethods есть ли другие способы верификации
 * @param externalId внешний ID
 * @param factorsNumber количество факторов
 */
data class OpenLibverifyByMethodSelectorFlowInfo(
    val phone: String,
    val sid: String,
    val hasAnotherVerificationMethods: Boolean,
    val externalId: String,
    val factorsNumber: VkAuthValidateAccountResponse.NextStep.FactorsNumber
)
