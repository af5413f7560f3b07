package com.quavavex.service.sharing

import com.squareup.moshi.JsonClass

/**
 * The image of a QR code that opens the app's mini program (China), at url.
 */
@JsonClass(generateAdapter = true)
data class MiniAppQrCode(
    val url: String,
)
