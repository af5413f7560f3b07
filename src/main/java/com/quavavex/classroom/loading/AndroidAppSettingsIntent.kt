package com.quavavex.classroom.loading

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quavavex.legacycommon.AppInfoProvider
import javax.inject.Inject

/**
 * Opens this app's page of the system settings, where a permission that is no longer asked for
 * can be granted.
 */
class AndroidAppSettingsIntent @Inject constructor(
    private val context: Context,
    private val appInfoProvider: AppInfoProvider,
) {
    fun open() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", appInfoProvider.providePackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
