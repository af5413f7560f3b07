/*
 * Reads a highlight field that may be a JSON object or an array into HighlightValue, choosing
 * Single or Multiple from the next token without consuming it.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import javax.inject.Inject

class HighlightValueAdapter @Inject constructor() : JsonAdapter<HighlightValue>() {

    @FromJson
    override fun fromJson(reader: JsonReader): HighlightValue {
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                val map = reader.readJsonValue() as Map<String, Any?>
                // Only the string "full" gives MatchLevel.Full; any other or missing matchLevel
                // gives None, and a missing or non-string value becomes an empty string.
                HighlightValue.Single(
                    HighlightAttribute(
                        matchLevel = if (map["matchLevel"] == "full") MatchLevel.Full else MatchLevel.None,
                        value = map["value"] as? String ?: ""
                    )
                )
            }
            JsonReader.Token.BEGIN_ARRAY -> {
                val list = reader.readJsonValue() as List<*>
                HighlightValue.Multiple(
                    list.mapNotNull { item ->
                        val map = item as? Map<String, Any?> ?: return@mapNotNull null
                        HighlightAttribute(
                            matchLevel = if (map["matchLevel"] == "full") MatchLevel.Full else MatchLevel.None,
                            value = map["value"] as? String ?: ""
                        )
                    }
                )
            }
            else -> {
                // A null, string or number is consumed so the reader stays aligned, and yields an
                // empty Multiple.
                reader.skipValue()
                HighlightValue.Multiple(emptyList())
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: HighlightValue?) {
        writer.nullValue()
    }
}
