/*
 * Negates a screen share flag, so true becomes false and back.
 */
package com.quavavex.featuredump.viewmodel

internal object ScreenShareNegation : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
