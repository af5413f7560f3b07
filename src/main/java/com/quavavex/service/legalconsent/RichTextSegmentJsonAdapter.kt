/*
 * Moshi adapter for RichTextSegment, whose url has a default. fromJson records in mask0 whether a
 * url key appeared: if it did, the constructor is called directly; if not, the synthetic defaults
 * constructor is called by reflection so Kotlin fills in the default. text must be present and
 * non-null either way.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RichTextSegmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichTextSegment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Caches the constructor found by reflection; Volatile makes a stored value visible to other
   * threads, and concurrent first lookups each store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextSegment>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RichTextSegment").append(')') }

  public override fun fromJson(reader: JsonReader): RichTextSegment {
    var text: String? = null
    var url: String? = null
    // All bits start set, meaning every defaulted parameter still needs its default; bit 1 stands
    // for url, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"Terms","url":null} clears bit 1, so mask0 is -3 and url is null;
    // {"text":"Terms"} leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RichTextSegment(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RichTextSegment> = this.constructorRef ?:
          RichTextSegment::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          url,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RichTextSegment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    // Whether a null url is written as "url":null or left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
