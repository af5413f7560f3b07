package com.quavavex.settings

/**
 * Opens the live support chat.
 */
interface RealtimeSupportManager {
    fun open()
}
