/*
 * Opens a URI with ACTION_VIEW from the application context, and returns false when no installed
 * activity can handle it.
 */
package com.quavavex.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AlipayUrlHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AlipayUrlHandler {

    override fun handle(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK is needed because startActivity is called from an application context, not
            // from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val apps = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (apps.isEmpty()){
            return false
        }

        // When several apps match, a chooser is shown; when exactly one matches, the intent
        // launches directly.
        if (apps.size != 1) {
            context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            context.startActivity(intent)
        }

        return true
    }
}
