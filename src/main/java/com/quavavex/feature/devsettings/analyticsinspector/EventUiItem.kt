/*
 * Describes one analytics event as a row in the inspector list; surfaceTag and durationMs may be
 * null.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import kotlinx.collections.immutable.ImmutableList

data class EventUiItem(
    val id: String,
    val display: EventTypeDisplay,
    val eventName: String,
    val surfaceTag: String?,
    val timestamp: String,
    val properties: ImmutableList<String>,
    val durationMs: Long?,
)
