/*
 * Sealed contract for lesson kinds, exposing only whether one is on-demand.
 */
package com.quavavex.legacycommon.model

sealed interface LessonType {

    val isOnDemand: Boolean
}
