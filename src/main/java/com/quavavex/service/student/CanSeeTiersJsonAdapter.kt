/*
 * Converts CanSeeTiers to and from a JSON object with two required boolean flags, both read and
 * written by one Boolean adapter from Moshi. Unknown keys are skipped while reading. A flag that
 * is JSON null or absent raises an error, so a returned value always carries both flags. Writing
 * emits both flags in table order and throws on a null value.
 */
package com.quavavex.service.student

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CanSeeTiersJsonAdapter(moshi: Moshi) : JsonAdapter<CanSeeTiers>() {
  /**
   * selectName returns 0 for the product-experience flag and 1 for the subscription-page flag, and
   * the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canSeeTieredProductExperience",
      "canSeeTieredSubscriptionPage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "canSeeTieredProductExperience")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CanSeeTiers").append(')')
  }

  public override fun fromJson(reader: JsonReader): CanSeeTiers {
    // Here null means the key has not been read yet, while false is a real value and counts as
    // present.
    var canSeeTieredProductExperience: Boolean? = null
    var canSeeTieredSubscriptionPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            canSeeTieredProductExperience = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canSeeTieredProductExperience", "canSeeTieredProductExperience",
            reader)

        1 ->
            canSeeTieredSubscriptionPage = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canSeeTieredSubscriptionPage", "canSeeTieredSubscriptionPage",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"canSeeTieredProductExperience":true} on its own throws missingProperty naming
    // canSeeTieredSubscriptionPage.
    return CanSeeTiers(
        canSeeTieredProductExperience = canSeeTieredProductExperience ?: throw
            Util.missingProperty("canSeeTieredProductExperience", "canSeeTieredProductExperience",
            reader),
        canSeeTieredSubscriptionPage = canSeeTieredSubscriptionPage ?: throw
            Util.missingProperty("canSeeTieredSubscriptionPage", "canSeeTieredSubscriptionPage",
            reader)
    )
  }

  /**
   * Both flags are always written, false included, so reading the output back with fromJson
   * succeeds.
   */
  public override fun toJson(writer: JsonWriter, value_: CanSeeTiers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canSeeTieredProductExperience")
    booleanAdapter.toJson(writer, value_.canSeeTieredProductExperience)
    writer.name("canSeeTieredSubscriptionPage")
    booleanAdapter.toJson(writer, value_.canSeeTieredSubscriptionPage)
    writer.endObject()
  }
}
