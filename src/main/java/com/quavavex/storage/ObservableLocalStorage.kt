/*
 * Wraps one Preferences DataStore file, chosen by name at construction, and exposes per-key reads
 * as flows and per-key writes and removals as suspending edits. Each instance resolves its
 * DataStore once, lazily, through a companion cache keyed by file path, so instances given the
 * same name share one DataStore. Instances come from the assisted factory: callers supply the name
 * and Hilt supplies the context and dispatcher provider.
 */
package com.quavavex.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ObservableLocalStorage @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    @Assisted storeName: String,
) {
    /**
     * Instances with the same storeName share one DataStore for this file name, since DataStore
     * allows only one active instance per file in a process.
     */
    private val Context.dataStore: DataStore<Preferences> by lazy { dataStoreFor(context, storeName) }

    /**
     * Emits the key's current value and then a new value after each later change, or null while
     * the key is absent; flowOn runs the mapping on the default dispatcher.
     */
    fun getString(key: String): Flow<String?> {
        return context.dataStore.data
            .map { preferences -> preferences[stringPreferencesKey(key)] }
            .flowOn(dispatcherProvider.default())
    }

    /**
     * The write happens inside a single DataStore edit, and getString flows on the same key then
     * emit the new value.
     */
    suspend fun putString(key: String, value: String) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    /**
     * Works like getString, but reads the key as a boolean-typed preference.
     */
    fun getBoolean(key: String): Flow<Boolean?> {
        return context.dataStore.data
            .map { preferences -> preferences[booleanPreferencesKey(key)] }
            .flowOn(dispatcherProvider.default())
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    suspend fun removeEntry(key: String) {
        context.dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(key))
        }
    }

    companion object {
        /**
         * Shared by every instance of the class and only read or written while synchronized on the
         * map itself.
         */
        private val dataStores = mutableMapOf<String, DataStore<Preferences>>()

        private fun dataStoreFor(context: Context, name: String): DataStore<Preferences> {
            // The file is resolved through applicationContext, so the name "settings" maps to one
            // path and one cache entry from any instance.
            val file = context.applicationContext.preferencesDataStoreFile(name)
            return synchronized(dataStores) {
                // Calling getOrPut inside the lock means that concurrent first requests for one
                // path create only one DataStore.
                dataStores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(storeName: String): ObservableLocalStorage
    }
}
