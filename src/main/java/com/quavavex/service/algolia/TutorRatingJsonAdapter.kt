/*
 * Converts a TutorRating to and from a JSON object, delegating each of its two nested values to an
 * adapter that is fetched from the Moshi instance once, when this adapter is constructed. fromJson
 * accepts the keys in any order, keeps the last value seen if a key repeats, and leaves a value
 * null when its key is absent. toJson always writes both names and passes each value, null
 * included, to its nested adapter.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [TutorRating] as an object with optional `en` and `legacy` keys.
 * Unknown keys are skipped.
 */
class TutorRatingJsonAdapter(moshi: Moshi) : JsonAdapter<TutorRating>() {
    /**
     * selectName returns a key's position in this list, so branch 0 of fromJson means en and
     * branch 1 means legacy; reordering this list without renumbering those branches would swap
     * the two values.
     */
    private val options = JsonReader.Options.of("en", "legacy")
    private val nullableEnAdapter = moshi.adapter<En?>(En::class.java, emptySet(), "en")
    private val nullableLegacyAdapter = moshi.adapter<Legacy?>(Legacy::class.java, emptySet(), "legacy")

    override fun toString(): String = "GeneratedJsonAdapter(TutorRating)"

    override fun fromJson(reader: JsonReader): TutorRating {
        var en: En? = null
        var legacy: Legacy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> en = nullableEnAdapter.fromJson(reader)
                1 -> legacy = nullableLegacyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TutorRating(en, legacy)
    }

    override fun toJson(writer: JsonWriter, value: TutorRating?) {
        // This adapter refuses a null TutorRating; callers that may hold null must use the
        // nullSafe wrapper named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("en"); nullableEnAdapter.toJson(writer, value.en)
        writer.name("legacy"); nullableLegacyAdapter.toJson(writer, value.legacy)
        writer.endObject()
    }
}
