/*
 * Converts UpdateSelfVerificationRequestBody to and from a JSON object holding one required
 * boolean, isSelfVerifiedForGroups. The cached options give that key index 0 and any other key -1,
 * which is skipped. The value is read and written through a Boolean adapter from Moshi, and the
 * result object is built only after the closing brace is read.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSelfVerificationRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSelfVerificationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSelfVerifiedForGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelfVerifiedForGroups")

  /**
   * Capacity 55 matches the output length: 21 for the prefix, 33 for the type name and 1 closing.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UpdateSelfVerificationRequestBody").append(')') }

  public override
      fun fromJson(reader: JsonReader): UpdateSelfVerificationRequestBody {
    var isSelfVerifiedForGroups: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> isSelfVerifiedForGroups = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelfVerifiedForGroups", "isSelfVerifiedForGroups",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSelfVerificationRequestBody(
        isSelfVerifiedForGroups = isSelfVerifiedForGroups ?: throw
            Util.missingProperty("isSelfVerifiedForGroups", "isSelfVerifiedForGroups", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: UpdateSelfVerificationRequestBody?) {
    // Rejecting null here leaves JSON null output to a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSelfVerifiedForGroups")
    this.booleanAdapter.toJson(writer, value_.isSelfVerifiedForGroups)
    writer.endObject()
  }
}
