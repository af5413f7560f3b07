/*
 * Converts UpdatePronunciationAccentData to and from a JSON object whose only member,
 * pronunciationAccent, is required and must not be null. Reading skips any other members, then
 * fails if the accent never appeared. Writing emits just that one member.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePronunciationAccentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePronunciationAccentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pronunciationAccent")

  /**
   * Unlike the accent adapter used for full settings, this one is typed non-null, matching the
   * required member.
   */
  private val pronunciationAccentAdapter: JsonAdapter<StudentSkillPracticeSetting.PronunciationAccent>
      = moshi.adapter(StudentSkillPracticeSetting.PronunciationAccent::class.java, emptySet(),
      "pronunciationAccent")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdatePronunciationAccentData").append(')') }

  public override fun fromJson(reader: JsonReader): UpdatePronunciationAccentData {
    var pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // {"pronunciationAccent":null} fails here with unexpectedNull. An object with only
            // other members reaches missingProperty below instead.
            pronunciationAccent = pronunciationAccentAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("pronunciationAccent", "pronunciationAccent",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdatePronunciationAccentData(
        pronunciationAccent = pronunciationAccent ?:
            throw Util.missingProperty("pronunciationAccent", "pronunciationAccent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdatePronunciationAccentData?) {
    // Passing null throws, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pronunciationAccent")
    pronunciationAccentAdapter.toJson(writer, value.pronunciationAccent)
    writer.endObject()
  }
}
