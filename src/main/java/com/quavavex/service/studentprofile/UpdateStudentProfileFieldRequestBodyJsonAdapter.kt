/*
 * Converts UpdateStudentProfileFieldRequestBody to and from a JSON object with the keys userId,
 * fieldIdentifier and input, all three required and non-null. Reading matches each key against a
 * fixed option table. It passes string values to one shared String adapter and the input value to
 * a FieldInput adapter, both taken from the same Moshi instance. The body is built only once the
 * object closes. Writing emits the same three keys in a fixed order, and the adapter keeps no
 * state between calls.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateStudentProfileFieldRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateStudentProfileFieldRequestBody>() {

  /**
   * Indexes 0, 1 and 2 follow this key order and are what the when branches in fromJson test, so
   * reordering these keys without the branches would put values into the wrong fields.
   */
  private val options = JsonReader.Options.of("userId", "fieldIdentifier", "input")

  /**
   * This single String adapter serves both userId and fieldIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  private val fieldInputAdapter: JsonAdapter<FieldInput> = moshi.adapter(FieldInput::class.java, emptySet(), "input")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStudentProfileFieldRequestBody)"

  override fun fromJson(reader: JsonReader): UpdateStudentProfileFieldRequestBody {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var userId: String? = null
    var fieldIdentifier: String? = null
    var input: FieldInput? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than counting as absent, and a repeated key
        // simply overwrites the earlier value.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> fieldIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldIdentifier",
            "fieldIdentifier", reader)
        2 -> input = fieldInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
            "input", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unset keys are checked in parameter order, so a body missing both userId and input reports
    // userId.
    return UpdateStudentProfileFieldRequestBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        fieldIdentifier = fieldIdentifier ?: throw Util.missingProperty("fieldIdentifier",
            "fieldIdentifier", reader),
        input = input ?: throw Util.missingProperty("input", "input", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateStudentProfileFieldRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order does not matter to fromJson, which accepts the keys in any order.
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("fieldIdentifier")
    stringAdapter.toJson(writer, value_.fieldIdentifier)
    writer.name("input")
    fieldInputAdapter.toJson(writer, value_.input)
    writer.endObject()
  }
}
