/*
 * Loads avatar images into an ImageView with Coil and decides how to present them using the
 * KidAvatarsHelper lookup tables. Drawable ids found in AVATAR_ID_TO_PATH load with only an error
 * image. Every other image gets the gray placeholder, the error image and a circle crop. The
 * caller's builder runs last, so it can override any of these options.
 */
package com.quavavex.common.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.common.KidAvatarsHelper
import com.quavavex.common.R

inline fun ImageView.loadAvatar(
    uri: String?,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable = if (KidAvatarsHelper.isKidAvatarUri(uri)) {
    // The URI's last path segment is the key into AVATAR_PATH_TO_ID; a null uri yields a null name
    // and therefore no id.
    val name = uri?.toUri()?.lastPathSegment
    val avatarId = KidAvatarsHelper.AVATAR_PATH_TO_ID[name]

    if (avatarId != null) {
        if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(avatarId)) {
            load(avatarId) {
                error(R.drawable.gray_default_image)
                builder(this)
            }
        } else {
            // An id resolved from the path but absent from the reverse table is treated like a
            // regular photo and circle-cropped.
            load(avatarId) {
                placeholder(R.drawable.gray_default_image)
                error(R.drawable.gray_default_image)
                transformations(CircleCropTransformation())
                builder(this)
            }
        }
    } else {
        // A kid-avatar URI with an unknown file name falls back to loading the URI itself, with
        // only an error image.
        load(uri) {
            error(R.drawable.gray_default_image)
            builder(this)
        }
    }

} else {
    load(uri) {
        placeholder(R.drawable.gray_default_image)
        error(R.drawable.gray_default_image)
        transformations(CircleCropTransformation())
        builder(this)
    }
}

inline fun ImageView.loadAvatar(
    @DrawableRes drawableRes: Int,
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable = if (KidAvatarsHelper.AVATAR_ID_TO_PATH.containsKey(drawableRes)) {
    load(drawableRes) {
        error(R.drawable.gray_default_image)
        builder(this)
    }
} else {
    load(drawableRes) {
        placeholder(R.drawable.gray_default_image)
        error(R.drawable.gray_default_image)
        transformations(CircleCropTransformation())
        builder(this)
    }
}
