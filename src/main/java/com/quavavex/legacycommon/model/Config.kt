package com.quavavex.legacycommon.model

import com.quavavex.legacycommon.QuavavexClient

/**
 * One remote config entry. value is whatever JSON the server holds for key (a Boolean, a Double,
 * a String, or a map for structured configs).
 */
data class Config(
    val key: String,
    val value: Any?,
) {
    /**
     * The value mapped onto [clazz] through JSON, or null when this entry is not [key] or has no
     * value.
     */
    fun <T> getAsObject(key: String, clazz: Class<T>): T? {
        if (key != this.key || value == null) return null
        val gson = QuavavexClient.getGsonWithBindings()
        return gson.fromJson(gson.toJson(value), clazz)
    }

    companion object {
        /**
         * Fetches the entries stored under [key]; the callback gets the list.
         */
        @JvmStatic
        fun forKey(key: String, callback: QuavavexClient.QuavavexCallback<List<Config>>) {
            QuavavexClient.get().getConfig(key).enqueue(callback)
        }
    }
}
