/*
 * Holds an enabled flag plus an optional message, which defaults to null.
 */
package com.quavavex.featuredump.viewmodel

data class PuffinAuthorizationState(val enabled: Boolean, val message: String? = null)
