/*
 * Converts an UpdateShowPendingRequestsBody to and from a JSON object carrying the single boolean
 * showPendingRequests. fromJson loops over the object's keys, keeps only that one, and checks
 * after the loop that it was seen. toJson writes it back as the sole key.
 */
package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UpdateShowPendingRequestsBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateShowPendingRequestsBody>() {
  /**
   * selectName returns 0 for this key and -1 for any other, and those two outcomes are the only
   * cases the when below handles.
   */
  private val options: Options = Options.of("showPendingRequests")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showPendingRequests")

  /**
   * The capacity of 51 is the exact result length: 21 + 29 + 1.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateShowPendingRequestsBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateShowPendingRequestsBody {
    // The local stays null until the key is read, which is how the check after the loop detects an
    // absent key.
    var showPendingRequests_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showPendingRequests_ = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("showPendingRequests", "showPendingRequests", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateShowPendingRequestsBody(
        showPendingRequests = showPendingRequests_ ?: throw
            missingProperty("showPendingRequests", "showPendingRequests", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateShowPendingRequestsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showPendingRequests")
    booleanAdapter.toJson(writer, value_.showPendingRequests)
    writer.endObject()
  }
}
