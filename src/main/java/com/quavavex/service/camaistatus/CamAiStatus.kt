/*
 * A status payload with an enabled flag and three display strings. @JsonClass has Moshi generate
 * its adapter.
 */
package com.quavavex.service.camaistatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CamAiStatus(
    val enabled: Boolean,
    val header: String,
    val subtitle: String,
    val buttonText: String,
)
