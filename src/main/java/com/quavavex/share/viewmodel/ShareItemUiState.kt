/*
 * Pairs a ShareItem with its QR code URL, which stays null until set.
 */
package com.quavavex.share.viewmodel

import com.quavavex.share.ShareItem

data class ShareItemUiState(
    val item: ShareItem,
    val qrCodeUrl: String? = null
)
