/*
 * Converts CreateStudentTestimonialDataV2 to and from JSON objects with the keys studentId,
 * tutorId and testimonialText. fromJson matches each key against options and reads its value with
 * one of the two string adapters into a local variable. It builds the object only after endObject,
 * so a required key missing anywhere in the object fails at that point. studentId may be absent or
 * null, while tutorId and testimonialText must be present and non-null; toJson writes all three
 * keys in that same order.
 */
package com.quavavex.service.studenttestimonial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateStudentTestimonialDataV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateStudentTestimonialDataV2>() {
  /**
   * Key order here fixes the indexes that selectName returns, which the when branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("studentId", "tutorId",
      "testimonialText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "studentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tutorId")

  /**
   * Capacity 52 is the exact length of the text built here.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreateStudentTestimonialDataV2").append(')') }

  public override fun fromJson(reader: JsonReader): CreateStudentTestimonialDataV2 {
    var studentId: String? = null
    var tutorId: String? = null
    var testimonialText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Both an absent key and an explicit null leave studentId null; if a key repeats, its
          // last value wins.
          studentId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null fails here at once with unexpectedNull, while an absent key is
          // caught later by missingProperty.
          tutorId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tutorId", "tutorId", reader)
        }
        2 -> {
          testimonialText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("testimonialText", "testimonialText", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateStudentTestimonialDataV2(
        studentId = studentId,
        tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
        testimonialText = testimonialText ?: throw Util.missingProperty("testimonialText",
            "testimonialText", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateStudentTestimonialDataV2?): Unit {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("studentId")
    // The nullable adapter is used, so a null studentId is still passed to the writer as a null
    // value under its name.
    nullableStringAdapter.toJson(writer, value_.studentId)
    writer.name("tutorId")
    stringAdapter.toJson(writer, value_.tutorId)
    writer.name("testimonialText")
    stringAdapter.toJson(writer, value_.testimonialText)
    writer.endObject()
  }
}
