package com.quavavex.quavavex

import android.content.Context
import com.quavavex.legacycommon.AppNameProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's name as the launcher shows it: the application's label.
 */
class QuavavexAppNameProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : AppNameProvider {
    override fun provide(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
