package com.quavavex.environment

/**
 * The product the app runs as. The name (toString) is what requests send as the app.
 */
sealed class Platform {
    data object Classic : Platform()
    data object Kids : Platform()
}
