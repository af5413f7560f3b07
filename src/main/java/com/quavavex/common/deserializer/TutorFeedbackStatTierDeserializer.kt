/*
 * Maps a tier string to a TutorFeedbackStat.Tier by case-insensitive match, so "Gold" and "GOLD"
 * both give GOLD.
 */
package com.quavavex.common.deserializer

import com.quavavex.common.model.TutorFeedbackStat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TutorFeedbackStatTierDeserializer : JsonDeserializer<TutorFeedbackStat.Tier> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TutorFeedbackStat.Tier {
        val tier = json?.asString
        // A null element gives a null tier, which fails every comparison, so it falls to UNKNOWN
        // along with any unmatched text such as "platinum".
        return when {
            tier?.compareTo("bronze", ignoreCase = true) == 0 -> TutorFeedbackStat.Tier.BRONZE
            tier?.compareTo("silver", ignoreCase = true) == 0 -> TutorFeedbackStat.Tier.SILVER
            tier?.compareTo("gold", ignoreCase = true) == 0 -> TutorFeedbackStat.Tier.GOLD
            else -> TutorFeedbackStat.Tier.UNKNOWN
        }
    }
}
