/*
 * Model for an event record tied to a user, with a dismissed flag and an optional expiry. Moshi
 * generates its adapter, and the event name is read from JSON through the enum's Json names.
 */
package com.quavavex.service.usereventrecord

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class UserEventRecord(
    override val id: String,
    val userId: String,
    val eventName: UserEventName,
    val dismissed: Boolean,
    val expiresAt: Instant?
) : GettableModel, CacheableModel<@JvmSuppressWildcards String> {

    enum class UserEventName(val value: String) {
        @Json(name = "mkt1674_ielts_dashboard_upsell")
        MKT1674_IELTS_DASHBOARD_UPSELL("mkt1674_ielts_dashboard_upsell"),
        /**
         * This constant has no Json annotation, so Moshi matches it by its constant name
         * "UNKNOWN", not by the value string "unknown".
         */
        UNKNOWN("unknown")
    }

    companion object {
        const val COLLECTION_NAME = "user_event_records"
    }
}
