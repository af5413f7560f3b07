/*
 * Lets code that Hilt cannot inject reach the app-wide LocaleProvider through the singleton
 * component.
 */
package com.quavavex.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocaleProviderEntryPoint {
    val localeProvider: LocaleProvider
}
