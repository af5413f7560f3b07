package com.quavavex.service.core

/**
 * A model that a local cache keeps under its [id].
 */
interface CacheableModel<K> {
    val id: K
}
