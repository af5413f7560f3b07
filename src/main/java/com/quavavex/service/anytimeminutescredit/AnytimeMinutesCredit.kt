/*
 * Moshi-serializable record of a credit balance for a userId, with an optional legacy flag and
 * expiry time; COLLECTION_NAME holds its collection name.
 */
package com.quavavex.service.anytimeminutescredit

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class AnytimeMinutesCredit(
    val id: String,
    val legacy: Boolean?,
    val currentBalance: Int,
    val userId: String,
    val expireAt: Instant?,
) : GettableModel {
    companion object {
        const val COLLECTION_NAME = "anytime_minutes_credits"
    }
}
