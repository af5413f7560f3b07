/*
 * Converts QuavavexParams to and from a JSON object. fromJson matches each key against a fixed
 * option list, reads its value through one of five delegate adapters (several shared between
 * properties), and clears one bit per key seen. That mask decides between the plain constructor
 * and the reflective defaults constructor, which is cached after first use. toJson writes all
 * eight keys in declaration order. AvailabilityQuery conversion is left to whatever adapter Moshi
 * supplies for that type.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes QuavavexParams using the exact property names as JSON keys.
 */
public class QuavavexParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuavavexParams>() {
  /**
   * selectName returns a key's index in this list, so branches 0 to 7 in fromJson must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availabilityQuery",
      "availabilityTypes", "duration", "onlineNow", "onlyFavorites", "role", "tutoringTier",
      "userId")

  private val nullableAvailabilityQueryAdapter: JsonAdapter<AvailabilityQuery?> =
      moshi.adapter(AvailabilityQuery::class.java, emptySet(), "availabilityQuery")

  /**
   * This adapter is built for List<String> from a parameterized type and shared by
   * availabilityTypes and tutoringTier.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availabilityTypes")

  /**
   * Only duration uses this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Shared by onlineNow and onlyFavorites.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlineNow")

  /**
   * Shared by role and userId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "role")

  /**
   * Caches the defaults constructor. A race between threads only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuavavexParams>? = null

  /**
   * Capacity 34 fits "GeneratedJsonAdapter(QuavavexParams)", which is 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QuavavexParams").append(')') }

  public override fun fromJson(reader: JsonReader): QuavavexParams {
    var availabilityQuery: AvailabilityQuery? = null
    var availabilityTypes: List<String>? = null
    var duration: Int? = null
    var onlineNow: Boolean? = null
    var onlyFavorites: Boolean? = null
    var role: String? = null
    var tutoringTier: List<String>? = null
    var userId: String? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in the list. Both its name and its value are skipped,
      // so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with an explicit JSON null still clears its bit and counts as present.
          availabilityQuery = nullableAvailabilityQueryAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          availabilityTypes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          onlineNow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          onlyFavorites = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          tutoringTier = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the eight low bits leaves ~0xFF, which is -256. If only userId were absent, bit
    // 0x80 would stay set, giving -128 and taking the defaults path.
    if (mask0 == -256) {
      // All properties were present, so no defaults are needed.
      return QuavavexParams(
          availabilityQuery = availabilityQuery,
          availabilityTypes = availabilityTypes,
          duration = duration,
          onlineNow = onlineNow,
          onlyFavorites = onlyFavorites,
          role = role,
          tutoringTier = tutoringTier,
          userId = userId,
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their defaults.
      val localConstructor: Constructor<QuavavexParams> = this.constructorRef
          ?: QuavavexParams::class.java.getDeclaredConstructor(AvailabilityQuery::class.java,
          List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The constructor's parameter types mirror the properties, with both lists erased to List.
      // mask0 marks which arguments to default, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          availabilityQuery,
          availabilityTypes,
          duration,
          onlineNow,
          onlyFavorites,
          role,
          tutoringTier,
          userId,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: QuavavexParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written through the same adapter used when reading it. Null values follow the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("availabilityQuery")
    nullableAvailabilityQueryAdapter.toJson(writer, value_.availabilityQuery)
    writer.name("availabilityTypes")
    nullableListOfStringAdapter.toJson(writer, value_.availabilityTypes)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("onlineNow")
    nullableBooleanAdapter.toJson(writer, value_.onlineNow)
    writer.name("onlyFavorites")
    nullableBooleanAdapter.toJson(writer, value_.onlyFavorites)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("tutoringTier")
    nullableListOfStringAdapter.toJson(writer, value_.tutoringTier)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
