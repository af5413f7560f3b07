package com.quavavex.upgrade

/**
 * What the build does once the server has said whether this version is still supported.
 */
interface AppUpgrade {
    fun upgrade(supported: Boolean)

    fun resumeUpdateIfNeeded()
}
