/*
 * Whether the server still supports this app version, and endOfLife when known.
 */
package com.quavavex.legacycommon.model

data class VersionSupport(
    var supported: Boolean = false,
    var endOfLife : Long? = null
)
