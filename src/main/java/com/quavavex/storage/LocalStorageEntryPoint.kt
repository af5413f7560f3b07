package com.quavavex.storage

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject reach LocalStorage.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocalStorageEntryPoint {
    val localStorage: LocalStorage
}
