/*
 * Holds one livestream's schedule, host tutor, product ids, thumbnail and a nullable deletion
 * flag.
 */
package com.quavavex.common.model

import java.util.Date

class LivestreamEvent(
    val title: String,
    val livestreamUrl: String,
    val startTime: Date,
    val endTime: Date,
    val tutorId: String,
    val productList: Array<String>,
    val thumbnailUrl: String,
    val deleted: Boolean?
) {
    companion object {
        /**
         * Shared name of the collection these events belong to.
         */
        val collection = "livestream_events"
    }
}
