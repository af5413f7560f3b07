package com.quavavex.storage

/**
 * Small values kept on the device across launches. A value read before any was saved under its
 * key (in that scope) gives the default.
 */
interface LocalStorage {
    fun getString(key: String, default: String?, scope: StorageScope = StorageScope.App): String?
    fun saveString(key: String, value: String?, scope: StorageScope = StorageScope.App)
    fun getBoolean(key: String, default: Boolean, scope: StorageScope = StorageScope.App): Boolean
    fun saveBoolean(key: String, value: Boolean, scope: StorageScope = StorageScope.App)
    fun getLong(key: String, default: Long, scope: StorageScope = StorageScope.App): Long
    fun saveLong(key: String, value: Long, scope: StorageScope = StorageScope.App)

    /**
     * Reads a Savable in the scope that [default] names; a missing or unreadable value gives
     * [default].
     */
    fun <T : Savable> get(key: String, default: T): T

    /**
     * Writes [value] in the scope that it names.
     */
    fun save(key: String, value: Savable)

    fun remove(key: String, scope: StorageScope = StorageScope.App)

    /**
     * Removes every value of [scope].
     */
    fun clear(scope: StorageScope)
}
