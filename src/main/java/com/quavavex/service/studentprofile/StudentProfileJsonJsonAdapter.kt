/*
 * Maps StudentProfileJson to and from a JSON object keyed "_id", "userId" and "proficiencyLevel".
 * "_id" and "userId" must be present and non-null, or fromJson throws, while "proficiencyLevel"
 * may be missing or null. The ObjectId adapter is whatever Moshi has registered for that type, so
 * the JSON form of _id follows that adapter.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.ObjectId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentProfileJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentProfileJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "userId",
      "proficiencyLevel")

  private val objectIdAdapter: JsonAdapter<ObjectId> = moshi.adapter(ObjectId::class.java,
      emptySet(), "_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Kept apart from stringAdapter because this adapter accepts a JSON null and returns null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "proficiencyLevel")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StudentProfileJson").append(')') }

  public override fun fromJson(reader: JsonReader): StudentProfileJson {
    var _id: ObjectId? = null
    var userId: String? = null
    var proficiencyLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            _id = objectIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)

        1 ->
            userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                reader)

        // A null value and a missing key both produce a null proficiencyLevel, so a round trip
        // cannot tell them apart.
        2 -> proficiencyLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentProfileJson(
        _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        proficiencyLevel = proficiencyLevel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudentProfileJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    objectIdAdapter.toJson(writer, value_._id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("proficiencyLevel")
    // A null value is written as JSON null only if the writer serializes nulls; by default Moshi's
    // writer drops the name along with it.
    nullableStringAdapter.toJson(writer, value_.proficiencyLevel)
    writer.endObject()
  }
}
