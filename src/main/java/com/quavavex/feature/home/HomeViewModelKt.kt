/*
 * Declares a file-private debounce interval of 500 milliseconds for poll ticks.
 */
package com.quavavex.feature.home

private const val POLL_TICK_DEBOUNCE_IN_MILLIS = 500L
