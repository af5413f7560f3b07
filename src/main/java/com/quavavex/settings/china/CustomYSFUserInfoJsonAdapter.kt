/*
 * Reads and writes CustomYSFUserInfo as a JSON object with the fields key, value, hidden, index
 * and label. fromJson walks the object once, sends each known name to a nullable adapter and skips
 * any other name. A bit mask records which of the defaulted fields appeared. If all three appear,
 * the constructor is called directly; otherwise a defaults constructor is found once by
 * reflection, cached, and passed the mask so it fills in the missing values.
 */
package com.quavavex.settings.china

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Adapter of CustomYSFUserInfo
 */
class CustomYSFUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomYSFUserInfo>() {
  /**
   * The order matters: selectName returns the position in this list, and the when branches in
   * fromJson match that position as 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "hidden", "index",
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hidden")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  @Volatile
  private var constructorRef: Constructor<CustomYSFUserInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CustomYSFUserInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): CustomYSFUserInfo {
    var key: String? = null
    var value: String? = null
    var hidden: Boolean? = null
    var index: Int? = null
    var label: String? = null
    // All bits start set. Reading hidden, index or label clears bit 0x4, 0x8 or 0x10; key and
    // value have no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> {
          hidden = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          index = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with exactly those three bits cleared. For example, an object holding only
    // key and hidden leaves 0xfffffffb, so the defaults path runs and sets index to -1 and label
    // to null. A field given as an explicit null still clears its bit, so "hidden": null stays
    // null rather than becoming false.
    return if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomYSFUserInfo(
        key = key,
        value = value,
        hidden = hidden,
        index = index,
        label = label
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (defaults specified in Kotlin)
      val localConstructor: Constructor<CustomYSFUserInfo> = this.constructorRef ?:
          CustomYSFUserInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        key,
        value,
        hidden,
        index,
        label,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomYSFUserInfo?) {
    if (value_ == null) {
      // A null object cannot be written, so a null value_ throws here before any output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
