/*
 * Converts FreeFirstLessonsInfo to and from JSON with Moshi. fromJson reads the eight keys in any
 * order into locals and records in a bit mask whether id appeared. It then calls the constructor
 * directly, or, when id is absent, calls the Kotlin defaults constructor by reflection so id takes
 * its declared default. That reflective constructor is looked up once and cached in
 * constructorRef, the only state shared across calls.
 */
package com.quavavex.service.freefirstlessonsinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeFirstLessonsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FreeFirstLessonsInfo>() {
  /**
   * selectName returns indices into this list, so reordering it means reordering the when branches
   * in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "fflEligibility", "fflRemainingDays", "fflRemainingLessons", "fflScheduledLessons",
      "fflMaxLessons", "fflLessonDuration", "fflScheduleURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fflEligibility")

  /**
   * Serves all five Int? fields; asking for the boxed Integer type lets JSON null map to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fflRemainingDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fflScheduleURL")

  @Volatile
  private var constructorRef: Constructor<FreeFirstLessonsInfo>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FreeFirstLessonsInfo").append(')') }

  override fun fromJson(reader: JsonReader): FreeFirstLessonsInfo {
      var id: String? = null
      var fflEligibility: Boolean? = null
      var fflRemainingDays: Int? = null
      var fflRemainingLessons: Int? = null
      var fflScheduledLessons: Int? = null
      var fflMaxLessons: Int? = null
      var fflLessonDuration: Int? = null
      var fflScheduleURL: String? = null
      // All 32 bits start set; reading id clears bit 0, and any bit still set tells the defaults
      // constructor to use that parameter's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // A present id must not be JSON null; only an absent id falls back to the default.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            // fflEligibility has no default: JSON null throws here, and an absent key throws
            // missingProperty after the loop.
            fflEligibility = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fflEligibility", "fflEligibility", reader)
          }
          2 -> {
            fflRemainingDays = nullableIntAdapter.fromJson(reader)
          }
          3 -> {
            fflRemainingLessons = nullableIntAdapter.fromJson(reader)
          }
          4 -> {
            fflScheduledLessons = nullableIntAdapter.fromJson(reader)
          }
          5 -> {
            fflMaxLessons = nullableIntAdapter.fromJson(reader)
          }
          6 -> {
            fflLessonDuration = nullableIntAdapter.fromJson(reader)
          }
          7 -> {
            fflScheduleURL = nullableStringAdapter.fromJson(reader)
          }
        }
      }
      reader.endObject()
      // Example: -1 is 0xffffffff, and ANDing it with 0xfffffffe when id is read leaves exactly
      // 0xfffffffe, so this branch runs only when id was present and id!! cannot fail.
      if (mask0 == 0xfffffffe.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return FreeFirstLessonsInfo(
          id = id!!,
          fflEligibility = fflEligibility ?: throw Util.missingProperty("fflEligibility",
              "fflEligibility", reader),
          fflRemainingDays = fflRemainingDays,
          fflRemainingLessons = fflRemainingLessons,
          fflScheduledLessons = fflScheduledLessons,
          fflMaxLessons = fflMaxLessons,
          fflLessonDuration = fflLessonDuration,
          fflScheduleURL = fflScheduleURL
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FreeFirstLessonsInfo> =
            this.constructorRef ?:
            FreeFirstLessonsInfo::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
        // Arguments match the defaults constructor: the eight values, then mask0 with bit 0 set so
        // the null passed for id is replaced by its default, then a null marker.
        return localConstructor.newInstance(
        id,
        fflEligibility ?: throw Util.missingProperty("fflEligibility", "fflEligibility", reader),
        fflRemainingDays,
        fflRemainingLessons,
        fflScheduledLessons,
        fflMaxLessons,
        fflLessonDuration,
        fflScheduleURL,
        mask0,
          /* DefaultConstructorMarker */ null)
      }
  }

  /**
   * Writes keys in options order, whatever order fromJson accepted; a null value_ throws rather
   * than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FreeFirstLessonsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fflEligibility")
    booleanAdapter.toJson(writer, value_.fflEligibility)
    writer.name("fflRemainingDays")
    nullableIntAdapter.toJson(writer, value_.fflRemainingDays)
    writer.name("fflRemainingLessons")
    nullableIntAdapter.toJson(writer, value_.fflRemainingLessons)
    writer.name("fflScheduledLessons")
    nullableIntAdapter.toJson(writer, value_.fflScheduledLessons)
    writer.name("fflMaxLessons")
    nullableIntAdapter.toJson(writer, value_.fflMaxLessons)
    writer.name("fflLessonDuration")
    nullableIntAdapter.toJson(writer, value_.fflLessonDuration)
    writer.name("fflScheduleURL")
    nullableStringAdapter.toJson(writer, value_.fflScheduleURL)
    writer.endObject()
  }
}
