package com.quavavex.storage

/**
 * A value that LocalStorage keeps as JSON. Its class needs a Moshi adapter.
 */
interface Savable {
    val scope: StorageScope
}
