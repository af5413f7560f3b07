package com.quavavex.legacycommon

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Provides information about the application.
 */
class QuavavexAppInfoProvider @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val appNameProvider: AppNameProvider,
) : AppInfoProvider {
    // We try to get the package info from the package manager once
    // during initialization, and cache it.
    private val packageInfo: PackageInfo? = try {
        // Flags 0 request no extra fields. This runs once at construction, so the result is
        // cached.
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (ex: PackageManager.NameNotFoundException) {
        // When the package is not found, the version and package name fall back to the n/a
        // messages below.
        null
    }

    /**
     * The version name of this app.
     */
    override fun provideVersionName(): String = packageInfo?.versionName ?: NO_VERSION_NAME_MESSAGE

    /**
     * The package name of this app.
     */
    override fun providePackageName(): String = packageInfo?.packageName ?: NO_PACKAGE_NAME_MESSAGE

    /**
     * A unique identifier for the app.
     */
    @SuppressLint("HardwareIds")
    override fun provideAndroidId(): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID,
    )

    /**
     * Example: "AppName/1.2.3 (com.example.app; Android 14)". If the package lookup failed, both
     * fallback texts appear inside it instead.
     */
    override fun provideUserAgent(): String =
        "${appNameProvider.provide()}/${provideVersionName()} (${providePackageName()}; Android ${Build.VERSION.RELEASE})"

    override fun provideAppIcon(): Drawable = context.packageManager.getApplicationIcon(context.applicationInfo)

    companion object {
        // These fallbacks are sent inside the user agent, so they should stay readable as plain
        // text.
        const val NO_VERSION_NAME_MESSAGE = "App version n/a"
        const val NO_PACKAGE_NAME_MESSAGE = "Package name n/a"
    }
}
