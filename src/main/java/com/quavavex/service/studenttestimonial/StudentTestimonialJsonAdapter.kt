/*
 * Converts StudentTestimonial to and from JSON objects with five keys. fromJson reads every key
 * into a nullable local, rejects explicit nulls, and records in mask0 whether isFeatured was seen.
 * After endObject it calls the constructor directly when isFeatured was read. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, so the declared default applies, and
 * caches that constructor in constructorRef across calls. toJson writes all five keys in
 * declaration order.
 */
package com.quavavex.service.studenttestimonial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StudentTestimonialJsonAdapter(moshi: Moshi) : JsonAdapter<StudentTestimonial>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "studentId", "tutorId",
      "testimonialText", "isFeatured")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFeatured")

  @Volatile
  private var constructorRef: Constructor<StudentTestimonial>? = null

  /**
   * Capacity 40 is the exact length of the text built here.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StudentTestimonial").append(')') }

  public override fun fromJson(reader: JsonReader): StudentTestimonial {
    var id: String? = null
    var studentId: String? = null
    var tutorId: String? = null
    var testimonialText: String? = null
    // This false is passed only when the mask tells the defaults constructor to ignore it.
    var isFeatured: Boolean? = false
    // All bits set means every defaulted parameter takes its default; bit 4 (0x10) stands for
    // isFeatured, the fifth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
              "studentId", reader)
        }
        2 -> {
          tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
              "tutorId", reader)
        }
        3 -> {
          testimonialText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("testimonialText", "testimonialText", reader)
        }
        4 -> {
          isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
              "isFeatured", reader)
          // Clearing bit 4 turns -1 into 0xffffffef, which marks isFeatured as supplied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when isFeatured was read; otherwise mask0 is still -1 and the reflective path
    // runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StudentTestimonial(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
          tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
          testimonialText = testimonialText ?: throw Util.missingProperty("testimonialText",
              "testimonialText", reader),
          isFeatured = isFeatured!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          StudentTestimonial::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's signature: the five fields, then the mask,
      // then null for the DefaultConstructorMarker. The required strings are checked with
      // missingProperty before the call. With mask0 at -1, bit 4 is set, so isFeatured becomes
      // false whatever value is passed.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
          tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
          testimonialText ?: throw Util.missingProperty("testimonialText", "testimonialText",
              reader),
          isFeatured,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StudentTestimonial?): Unit {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("studentId")
    stringAdapter.toJson(writer, value_.studentId)
    writer.name("tutorId")
    stringAdapter.toJson(writer, value_.tutorId)
    writer.name("testimonialText")
    stringAdapter.toJson(writer, value_.testimonialText)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.endObject()
  }
}
