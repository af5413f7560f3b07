/*
 * Launches an external video player for a URI string through a view intent with a video MIME type,
 * optionally seeking to a time, or shows a toast when no player matches.
 */
package com.quavavex.legacycommon.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import timber.log.Timber

abstract class Video {
  abstract val uriString: String

  companion object {

    fun play(ctx: Context?, uriString: String?, timeInSeconds: Long? = null) {
      if (ctx == null) {
        return
      }

      var finalUriString = uriString
      // Seeking appends a time fragment, so 90 seconds turns v.mp4 into v.mp4#t=90; a missing time
      // or URI leaves the string unchanged.
      if (timeInSeconds != null && finalUriString != null) {
        finalUriString += "#t=$timeInSeconds"
      }

      val uri = finalUriString?.let { Uri.parse(it) }
      Timber.i("Tutor Video URI: $finalUriString")

      val intent = Intent()
      intent.action = Intent.ACTION_VIEW
      intent.setDataAndType(uri, "video/*")
      val packageManager = ctx.packageManager
      // Only activities that match with the default category count, and the intent is started only
      // when at least one of them resolves.
      val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      val isIntentSafe: Boolean = activities.isNotEmpty()
      if (isIntentSafe) {
        ctx.startActivity(intent)
      } else {
        Toast.makeText(ctx, "No Video Player Found", Toast.LENGTH_LONG).show()
      }
    }

  }

}
