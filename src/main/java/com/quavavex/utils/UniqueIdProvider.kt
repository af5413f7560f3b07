package com.quavavex.utils

interface UniqueIdProvider {
    /**
     * A new id on every call.
     */
    fun getUniqueId(): String

    /**
     * The same id on every call, for as long as the app stays installed.
     */
    fun getDeviceId(): String
}
