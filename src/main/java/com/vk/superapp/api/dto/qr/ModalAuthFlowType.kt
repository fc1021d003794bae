/*
 * Two modal auth flows. fromValue maps 1 to MvkAuthFlow and every other integer, including 0, to
 * QrAuthFlow.
 */
package com.vk.superapp.api.dto.qr

enum class ModalAuthFlowType {
    QrAuthFlow,
    MvkAuthFlow;

    companion object {
        fun fromValue(type: Int): ModalAuthFlowType = if (type == 1) {
            MvkAuthFlow
        } else {
            QrAuthFlow
        }
    }
}
