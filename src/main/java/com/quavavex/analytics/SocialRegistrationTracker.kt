/*
 * Contract for reporting a user's registration, given user id and registration timestamp.
 */
package com.quavavex.analytics

interface SocialRegistrationTracker {
    suspend fun trackIfNew(userId: String, registerTimestamp: Long)
}
