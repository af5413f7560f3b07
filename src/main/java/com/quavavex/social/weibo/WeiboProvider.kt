package com.quavavex.social.weibo

import android.graphics.Bitmap

/**
 * Posting an image through the Weibo app.
 */
interface WeiboProvider {
    /** False when the Weibo app is not installed. */
    fun shareImage(image: Bitmap): Boolean
}
