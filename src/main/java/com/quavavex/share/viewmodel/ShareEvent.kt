/*
 * A closed set of share-screen events, so a when over ShareEvent must handle all four cases, each
 * with its own payload.
 */
package com.quavavex.share.viewmodel

import android.graphics.Bitmap

sealed class ShareEvent {
    data class SaveToExternalStorage(val bitmap: Bitmap) : ShareEvent()
    data class FetchMiniAppQRCode(val referCode: String) : ShareEvent()
    data class OnBitmapCaptured(val type: String, val bitmap: Bitmap) : ShareEvent()
    data class OnShareItemChanged(val index: Int) : ShareEvent()
}
