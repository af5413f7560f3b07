/*
 * In-memory document store keyed by the string from getKey, which defaults to the document id and
 * can be overridden by subclasses. Pair lookups use the pair's string form, so they only hit when
 * getKey builds its key the same way.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.model.Document

abstract class DocumentCache<T : Document> {
    private val cache = hashMapOf<String, T>()

    open fun getKey(value: T): String {
        return value.id
    }

    /**
     * Caches the document.
     */
    fun save(document: T) {
        cache[getKey(document)] = document
    }

    /**
     * Caches the documents.
     */
    fun saveAll(documents: Collection<T>) {
        // If two documents share a key, associateBy keeps the later one, and putAll replaces any
        // entry already stored under that key.
        cache.putAll(documents.associateBy { getKey(it) })
    }

    operator fun get(key: String): T? {
        return cache[key]
    }

    // Pair keys are stored by their string form
    operator fun get(key: Pair<String, String>): T? {
        // For example, Pair("t1", "web") is looked up as the string "(t1, web)".
        return cache[key.toString()]
    }

    operator fun contains(key: String): Boolean {
        return cache.containsKey(key)
    }

    operator fun contains(key: Pair<String, String>): Boolean {
        return cache.containsKey(key.toString())
    }
}
