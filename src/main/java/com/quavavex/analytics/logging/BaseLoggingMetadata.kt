/*
 * Read-only Map over a private HashMap that subclasses fill through chained putOrRemove calls. A
 * null value deletes the key instead of being stored, so the map never holds null values.
 */
package com.quavavex.analytics.logging

/**
 * BaseLoggingMetadata wraps `Map<String, Any>`. Entries are only changed through [putOrRemove];
 * this type does not support `MutableMap` operations.
 */

abstract class BaseLoggingMetadata private constructor(
    private val map: HashMap<String, Any>
) : Map<String, Any> {

    /**
     * The primary constructor is private, so every instance starts with its own empty map that no
     * caller can reach.
     */
    constructor() : this(HashMap())

    /**
     * Returns this for chaining. For example, putOrRemove("a", "x").putOrRemove("a", null) leaves
     * the map empty.
     */
    open fun putOrRemove(key: String, value: String?): BaseLoggingMetadata {
        if (value == null) {
            map.remove(key)
        } else {
            map[key] = value
        }
        return this
    }

    /**
     * Nested metadata is stored by reference, so later changes to it show through this entry.
     */
    open fun putOrRemove(key: String, value: BaseLoggingMetadata?): BaseLoggingMetadata {
        if (value == null) {
            this.map.remove(key)
        } else {
            this.map[key] = value
        }
        return this
    }

    open fun putOrRemove(key: String, value: Any?): BaseLoggingMetadata {
        if (value == null) {
            map.remove(key)
        } else {
            map[key] = value
        }
        return this
    }

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = this.map.isEmpty()

    /**
     * keys, values and entries are live HashMap views, so they reflect later putOrRemove calls.
     */
    override val keys: Set<String>
        get() = this.map.keys

    override val values: Collection<Any>
        get() = this.map.values

    override val entries: Set<Map.Entry<String, Any>>
        get() = this.map.entries

    override fun containsValue(value: Any): Boolean = this.map.containsValue(value)

    override fun containsKey(key: String): Boolean = this.map.containsKey(key)

    override operator fun get(key: String): Any? = this.map[key]
}
