/*
 * Binds LocalStorage and SharedPreferencesProvider to their implementations in the singleton
 * component. LocalStorageImpl thus receives SharedPreferencesProviderImpl, and anything asking for
 * LocalStorage, LocalStorageEntryPoint included, gets this pair.
 */
package com.quavavex.storage.di

import com.quavavex.storage.LocalStorage
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProvider
import com.quavavex.storage.SharedPreferencesProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageModule {

    @Binds
    internal abstract fun bindLocalStorage(impl: LocalStorageImpl): LocalStorage

    @Binds
    internal abstract fun bindSharedPreferencesProvider(impl: SharedPreferencesProviderImpl): SharedPreferencesProvider
}
