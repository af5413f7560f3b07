/*
 * get() reads this app's versionName from the package manager and inserts it into the app_version
 * string through ResourceManager.
 */
package com.quavavex.featuredump.settings

import android.content.Context
import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppVersionProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceManager: ResourceManager
) {
    fun get(): String {
        // Flag 0 requests no extra package details, since only versionName is read.
        return context.packageManager.getPackageInfo(context.packageName, 0).let {
            resourceManager.getString(R.string.app_version, it.versionName.toString())
        }
    }
}
