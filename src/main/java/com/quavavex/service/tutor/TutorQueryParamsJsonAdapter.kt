/*
 * Reads and writes TutorQueryParams as a JSON object whose five names match the property names,
 * passing each value to a Moshi adapter obtained once at construction. Unlike the Tutor adapter,
 * it keeps no mask and has no defaults path. Every property is required, so an explicit null or an
 * absent name throws, and unknown names are skipped.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TutorQueryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TutorQueryParams>() {
  /**
   * This order fixes the selectName indices 0 to 4 that the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "durationMinutes",
      "availabilityTypes", "availability", "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Int::class.javaObjectType gives the boxed Integer element type, because generic List elements
   * cannot be primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "durationMinutes")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availabilityTypes")

  private val tutorQueryParamsTimeRangesAdapter: JsonAdapter<TutorQueryParamsTimeRanges> =
      moshi.adapter(TutorQueryParamsTimeRanges::class.java, emptySet(), "availability")

  /**
   * javaPrimitiveType requests the adapter for the primitive int, which limit uses.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "limit")

  /**
   * The capacity of 38 is exactly the length of the three appended pieces.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TutorQueryParams").append(')') }

  override fun fromJson(reader: JsonReader): TutorQueryParams {
    var userId: String? = null
    var durationMinutes: List<Int>? = null
    var availabilityTypes: List<String>? = null
    var availability: TutorQueryParamsTimeRanges? = null
    // The locals start as null so that a name that never appears can be detected after the loop.
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for this required value fails at once, naming the property and its
          // JSON key.
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
        1 -> {
          durationMinutes = listOfIntAdapter.fromJson(reader)
          if (durationMinutes == null) {
            throw Util.unexpectedNull("durationMinutes", "durationMinutes", reader)
          }
        }
        2 -> {
          availabilityTypes = listOfStringAdapter.fromJson(reader)
          if (availabilityTypes == null) {
            throw Util.unexpectedNull("availabilityTypes", "availabilityTypes", reader)
          }
        }
        3 -> {
          availability = tutorQueryParamsTimeRangesAdapter.fromJson(reader)
          if (availability == null) {
            throw Util.unexpectedNull("availability", "availability", reader)
          }
        }
        4 -> {
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
        }
      }
    }
    reader.endObject()
    // Any property absent from the object throws missingProperty here, after endObject. Arguments
    // are checked in the order written. For example, {"userId":"u","limit":5} fails at
    // durationMinutes, the first missing one reached.
    return TutorQueryParams(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "durationMinutes", reader),
        availabilityTypes = availabilityTypes ?: throw Util.missingProperty("availabilityTypes",
            "availabilityTypes", reader),
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  /**
   * Writes all five names in declaration order. A null value_ is rejected, because this adapter
   * does not handle null on its own; callers wrap it with nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: TutorQueryParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("durationMinutes")
    listOfIntAdapter.toJson(writer, value_.durationMinutes)
    writer.name("availabilityTypes")
    listOfStringAdapter.toJson(writer, value_.availabilityTypes)
    writer.name("availability")
    tutorQueryParamsTimeRangesAdapter.toJson(writer, value_.availability)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
