/*
 * Reads and writes SkillQuestion.Details, a JSON object whose five properties are all optional.
 * Two delegates cover them: a list-of-strings adapter for options, and a nullable string adapter
 * shared by the other four. fromJson ignores unknown names and never fails for a missing or null
 * property, since each one just stays null. toJson writes the five names in a fixed order.
 */
package com.quavavex.service.skillpracticequiz.skillquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SkillQuestion_DetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SkillQuestion.Details>() {

  /**
   * Positions here are the branch numbers in fromJson; for example, "pronunciationIPAByPhone"
   * selects 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "options",
          "correctOption",
          "pronunciationIPA",
          "pronunciationExpectedPhrase",
          "pronunciationIPAByPhone"
      )


  /**
   * Looked up with a parameterized List<String> type, because a bare List class would not tell
   * Moshi the element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "options")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "correctOption")


  override fun toString(): String = buildString(43) {
          append("GeneratedJsonAdapter(").append("SkillQuestion.Details").append(')')
        }


  override fun fromJson(reader: JsonReader): SkillQuestion.Details {
    var options: List<String>? = null
    var correctOption: String? = null
    var pronunciationIPA: String? = null
    var pronunciationExpectedPhrase: String? = null
    var pronunciationIPAByPhone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The this. prefix is required, because the local var options shadows the field inside this
      // method.
      when (reader.selectName(this.options)) {
        0 -> options = nullableListOfStringAdapter.fromJson(reader)
        1 -> correctOption = nullableStringAdapter.fromJson(reader)
        2 -> pronunciationIPA = nullableStringAdapter.fromJson(reader)
        3 -> pronunciationExpectedPhrase = nullableStringAdapter.fromJson(reader)
        4 -> pronunciationIPAByPhone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument may be null, so {} yields a Details with all five properties null.
    return SkillQuestion.Details(
        options = options,
        correctOption = correctOption,
        pronunciationIPA = pronunciationIPA,
        pronunciationExpectedPhrase = pronunciationExpectedPhrase,
        pronunciationIPAByPhone = pronunciationIPAByPhone
    )
  }


  /**
   * Throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SkillQuestion.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    nullableListOfStringAdapter.toJson(writer, value_.options)
    writer.name("correctOption")
    nullableStringAdapter.toJson(writer, value_.correctOption)
    writer.name("pronunciationIPA")
    nullableStringAdapter.toJson(writer, value_.pronunciationIPA)
    writer.name("pronunciationExpectedPhrase")
    nullableStringAdapter.toJson(writer, value_.pronunciationExpectedPhrase)
    writer.name("pronunciationIPAByPhone")
    nullableStringAdapter.toJson(writer, value_.pronunciationIPAByPhone)
    writer.endObject()
  }
}
