/*
 * Maps a StudyBuddyPreferences record to and from a five-field JSON object holding two strings,
 * two booleans and a list of strings. fromJson stores each field in a nullable local as its key
 * appears, in any order. It builds the record only after the object closes, so every field must
 * have appeared. toJson writes the five keys in a fixed order. The delegate adapters are looked up
 * once and reused: the string adapter serves both id and userId, and the boolean adapter serves
 * both flags.
 */
package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StudyBuddyPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudyBuddyPreferences>() {
  /**
   * Each name's position is the number selectName returns, from 0 for id to 4 for hiddenUserIds.
   * Reordering this list without reordering the when branches would put values into the wrong
   * fields.
   */
  private val options: Options = Options.of("id", "userId", "isOptedIn", "showPendingRequests",
      "hiddenUserIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOptedIn")

  /**
   * The parameterized List<String> type lets Moshi pair a list adapter with a string element
   * adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "hiddenUserIds")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StudyBuddyPreferences").append(')')
    }

  public override fun fromJson(reader: JsonReader): StudyBuddyPreferences {
    var id_: String? = null
    var userId_: String? = null
    var isOptedIn_: Boolean? = null
    var showPendingRequests_: Boolean? = null
    var hiddenUserIds_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          id_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          userId_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          isOptedIn_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOptedIn",
              "isOptedIn", reader)
        }
        3 -> {
          showPendingRequests_ = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("showPendingRequests", "showPendingRequests", reader)
        }
        4 -> {
          hiddenUserIds_ = listOfStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("hiddenUserIds", "hiddenUserIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order after endObject. For input
    // {"id":"a","isOptedIn":true}, the error names userId, even though showPendingRequests and
    // hiddenUserIds are also absent. An empty hiddenUserIds array counts as present.
    return StudyBuddyPreferences(
        id = id_ ?: throw missingProperty("id", "id", reader),
        userId = userId_ ?: throw missingProperty("userId", "userId", reader),
        isOptedIn = isOptedIn_ ?: throw missingProperty("isOptedIn", "isOptedIn", reader),
        showPendingRequests = showPendingRequests_ ?: throw
            missingProperty("showPendingRequests", "showPendingRequests", reader),
        hiddenUserIds = hiddenUserIds_ ?: throw missingProperty("hiddenUserIds", "hiddenUserIds",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudyBuddyPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("isOptedIn")
    booleanAdapter.toJson(writer, value_.isOptedIn)
    writer.name("showPendingRequests")
    booleanAdapter.toJson(writer, value_.showPendingRequests)
    writer.name("hiddenUserIds")
    listOfStringAdapter.toJson(writer, value_.hiddenUserIds)
    writer.endObject()
  }
}
