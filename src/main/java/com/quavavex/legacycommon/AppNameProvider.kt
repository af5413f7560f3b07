package com.quavavex.legacycommon

/**
 * Gives the app's display name.
 */
interface AppNameProvider {
    fun provide(): String
}
