/*
 * Reads and writes a Stroke as a JSON object with seven keys through Moshi. fromJson collects the
 * values into local variables and requires all four coordinates to be present and non-null. It
 * uses mask0 to track which defaulted parameters (color, userId, created) appeared in the input.
 * When all three appeared, it calls the constructor directly. Otherwise it calls Stroke's
 * synthetic defaults constructor by reflection, which it caches in constructorRef, so Kotlin fills
 * in the defaults for the rest. toJson writes every key in a fixed order.
 */
package com.quavavex.service.whiteboardtimeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class StrokeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stroke>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x0", "y0", "x1", "y1", "color",
      "userId", "created")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "x0")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "created")

  /**
   * Cached reflective constructor. It is volatile so that a value set by one thread is seen by
   * other threads. Concurrent first calls may each look it up, and this only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Stroke>? = null

  override fun toString(): String {
    return buildString(28) {  append("GeneratedJsonAdapter(").append("Stroke").append(')') }
  }

  override fun fromJson(reader: JsonReader): Stroke {
    var x0: Float? = null
    var y0: Float? = null
    var x1: Float? = null
    var y1: Float? = null
    var color: String? = null
    var userId: String? = null
    var created: Instant? = null
    // All bits start set, and a cleared bit marks a parameter that was read from JSON. Bit 4 is
    // color, bit 5 is userId and bit 6 is created, matching their positions among Stroke's
    // constructor parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A coordinate given as JSON null fails at once, while a coordinate that is missing fails
        // after the loop with missingProperty.
        0 -> x0 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x0", "x0", reader)
        1 -> y0 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y0", "y0", reader)
        2 -> x1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x1", "x1", reader)
        3 -> y1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y1", "y1", reader)
        4 -> {
          color = nullableStringAdapter.fromJson(reader)
          // 0xffffffef clears bit 4 (value 16), which marks color as supplied even when its JSON
          // value was null. A null value then overrides the default instead of being replaced by
          // it.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          created = nullableInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with bits 4, 5 and 6 cleared (16 + 32 + 64 = 112 = 0x70), so this branch
    // runs only when all three defaulted keys were read.
    if (mask0 == 0xffffff8f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Stroke(
          x0 = x0 ?: throw Util.missingProperty("x0", "x0", reader),
          y0 = y0 ?: throw Util.missingProperty("y0", "y0", reader),
          x1 = x1 ?: throw Util.missingProperty("x1", "x1", reader),
          y1 = y1 ?: throw Util.missingProperty("y1", "y1", reader),
          color = color,
          userId = userId,
          created = created
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Stroke> = this.constructorRef ?:
          Stroke::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, String::class.java, String::class.java, Instant::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The synthetic constructor takes the mask after the real parameters, and each set bit tells
      // it to use that parameter's default. For example, JSON with the coordinates and color only
      // leaves mask0 at 0xffffffef, so userId and created get their default null. The final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          x0 ?: throw Util.missingProperty("x0", "x0", reader),
          y0 ?: throw Util.missingProperty("y0", "y0", reader),
          x1 ?: throw Util.missingProperty("x1", "x1", reader),
          y1 ?: throw Util.missingProperty("y1", "y1", reader),
          color,
          userId,
          created,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Stroke?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x0")
    floatAdapter.toJson(writer, value_.x0)
    writer.name("y0")
    floatAdapter.toJson(writer, value_.y0)
    writer.name("x1")
    floatAdapter.toJson(writer, value_.x1)
    writer.name("y1")
    floatAdapter.toJson(writer, value_.y1)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("created")
    nullableInstantAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
