/*
 * Compile-time switches and the server base address, shared across the package.
 */
package com.quavavex.quavavex

const val DEBUG = false

const val SERVER_URL = "https://www.lessons.example" // prod

const val videoTrackingEnabled = true
