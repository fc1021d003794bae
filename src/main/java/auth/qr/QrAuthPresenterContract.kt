/*
 * Binds the l_2 contract to views of type QrAuthView and adds no members.
 */
package auth.qr

import com.vk.auth.modal.base.l_2

interface QrAuthPresenterContract<V: QrAuthView> : l_2<V>
