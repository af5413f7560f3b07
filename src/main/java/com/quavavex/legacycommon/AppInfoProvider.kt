package com.quavavex.legacycommon

import android.graphics.drawable.Drawable

/**
 * Facts about the installed app: its version, package, the device's Android id, the user agent
 * the app sends and its icon.
 */
interface AppInfoProvider {
    fun provideVersionName(): String
    fun providePackageName(): String
    fun provideAndroidId(): String
    fun provideUserAgent(): String
    fun provideAppIcon(): Drawable
}
