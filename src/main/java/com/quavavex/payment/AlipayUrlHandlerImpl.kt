/*
 * Opens a URI in another app by asking the package manager how many activities can view it. With
 * no match it returns false, with one match it starts that activity directly, and with several it
 * shows a system chooser.
 */
package com.quavavex.payment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

internal class AlipayUrlHandlerImpl
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) : AlipayUrlHandler {

        override fun handle(uri: Uri): Boolean {
            // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an activity,
            // starts the intent; without it startActivity throws.
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // MATCH_DEFAULT_ONLY limits the count to activities that accept the implicit intent,
            // so the count matches what startActivity would resolve.
            val activities = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )

            return when (activities.size) {
                0 -> {
                    false
                }
                1 -> {
                    context.startActivity(intent)
                    true
                }
                else -> {
                    // createChooser returns a new wrapping intent, so the flag has to be set again
                    // on it.
                    val chooser = Intent.createChooser(intent, null).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Only the chooser launch is guarded; an exception is logged and the method
                    // reports false.
                    try {
                        context.startActivity(chooser)
                        true
                    } catch (e: Exception) {
                        Timber.e(e, "failed to open alipay url")
                        false
                    }
                }
            }
        }
    }
