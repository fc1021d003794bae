/*
 * View type for the QR sheet; it adds nothing to n_2.
 */
package auth.qr

import com.vk.auth.modal.base.n_2

interface QrAuthView : n_2
