/*
 * Converts QuavavexVocab to and from a JSON object with three required keys: "id", "lemma" and
 * "partOfSpeech". The nested conversions go to adapters that are resolved from the Moshi instance
 * once, at construction. Reading fills one nullable local per property as it walks the object, and
 * then checks each local before building the value. Writing always emits the three keys in the
 * same order.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuavavexVocabJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuavavexVocab>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "lemma",
      "partOfSpeech")

  /**
   * This adapter serves both id and lemma, even though it was requested under the field name "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val partOfSpeechAdapter: JsonAdapter<QuavavexVocab.PartOfSpeech> =
      moshi.adapter(QuavavexVocab.PartOfSpeech::class.java, emptySet(), "partOfSpeech")

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(QuavavexVocab)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("QuavavexVocab").append(')')
    }

  public override fun fromJson(reader: JsonReader): QuavavexVocab {
    var id: String? = null
    var lemma: String? = null
    var partOfSpeech: QuavavexVocab.PartOfSpeech? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index (0 id, 1 lemma, 2 partOfSpeech), or -1 without
      // consuming an unmatched name. That is why the -1 branch skips the name and then its value.
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, with the key named in the error. An absent key is
        // caught only after the loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lemma = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lemma", "lemma",
            reader)
        2 -> partOfSpeech =
            partOfSpeechAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partOfSpeech",
            "partOfSpeech", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuavavexVocab(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lemma = lemma ?: throw Util.missingProperty("lemma", "lemma", reader),
        partOfSpeech = partOfSpeech ?: throw Util.missingProperty("partOfSpeech", "partOfSpeech",
            reader)
    )
  }

  /**
   * Null is refused rather than written; a null-tolerant adapter comes from nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: QuavavexVocab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lemma")
    stringAdapter.toJson(writer, value_.lemma)
    writer.name("partOfSpeech")
    partOfSpeechAdapter.toJson(writer, value_.partOfSpeech)
    writer.endObject()
  }
}
