package com.quavavex.storage

/**
 * App values outlive every user of the device; User values belong to the signed-in user and are
 * cleared when that user logs out.
 */
enum class StorageScope {
    App,
    User,
}
