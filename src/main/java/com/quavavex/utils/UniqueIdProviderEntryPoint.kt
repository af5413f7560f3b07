/*
 * Lets code that Hilt cannot inject reach the app-wide UniqueIdProvider through the singleton
 * component.
 */
package com.quavavex.utils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UniqueIdProviderEntryPoint {
    val uniqueIdProvider: UniqueIdProvider
}
