/*
 * Opens an MP4 link in any installed video player, optionally starting at a given second. If no
 * app can handle it, a toast is shown. Subclasses only supply the link.
 */
package com.quavavex.common.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import timber.log.Timber

abstract class Video {
    companion object {
        fun play(
            ctx: Context?,
            uriString: String?,
            timeInSeconds: Long? = null
        ) {
            if (ctx == null) return
            // For example, v.mp4 with 90 seconds becomes v.mp4#t=90. The offset is dropped when
            // the link is null.
            val mp4UrlWithTime = if (timeInSeconds != null && uriString != null) "$uriString#t=$timeInSeconds" else uriString
            val uri = mp4UrlWithTime?.run { Uri.parse(this) }
            Timber.i("Tutor Video URI: $mp4UrlWithTime")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "video/mp4")
            // Checking for a matching activity first avoids the exception that startActivity
            // throws when nothing resolves the intent.
            val list = ctx.packageManager.queryIntentActivities(intent, 0)
            if (list.size > 0) {
                ctx.startActivity(intent)
            } else {
                Toast.makeText(
                    ctx,
                    "No Video Player Found",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    abstract val uriString: String?
}
