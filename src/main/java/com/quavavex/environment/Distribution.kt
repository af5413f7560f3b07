package com.quavavex.environment

/**
 * Where the app ships. The name (toString) goes into headers and legal page links.
 */
sealed class Distribution {
    data object China : Distribution()
    data object GooglePlay : Distribution()
}
