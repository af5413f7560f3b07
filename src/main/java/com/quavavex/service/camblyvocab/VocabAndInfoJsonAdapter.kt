/*
 * Converts VocabAndInfo to and from a JSON object that holds one QuavavexVocab under
 * "quavavexVocab" and a list of VocabInfo under "vocabInfos". Both keys are required. The nested
 * values are never parsed here. Each one goes to an adapter that is resolved from the Moshi
 * instance at construction, so the nested formats follow whatever adapters that instance holds for
 * those types.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VocabAndInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VocabAndInfo>() {
  /**
   * Index 0 is quavavexVocab and 1 is vocabInfos. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quavavexVocab", "vocabInfos")

  private val quavavexVocabAdapter: JsonAdapter<QuavavexVocab> =
      moshi.adapter(QuavavexVocab::class.java, emptySet(), "quavavexVocab")

  /**
   * Types.newParameterizedType builds the List<VocabInfo> type, so Moshi returns a collection
   * adapter that converts each element with the VocabInfo adapter. An empty array gives an empty
   * list, which passes the null checks.
   */
  private val listOfVocabInfoAdapter: JsonAdapter<List<VocabInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VocabInfo::class.java), emptySet(),
          "vocabInfos")

  /**
   * Capacity 34 is 21 + 12 + 1, the length of the text appended below.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VocabAndInfo").append(')')
    }

  public override fun fromJson(reader: JsonReader): VocabAndInfo {
    var quavavexVocab: QuavavexVocab? = null
    var vocabInfos: List<VocabInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. An unknown key is skipped together with its whole value,
      // including nested objects or arrays.
      when (reader.selectName(options)) {
        0 -> quavavexVocab = quavavexVocabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quavavexVocab", "quavavexVocab", reader)
        1 -> vocabInfos = listOfVocabInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vocabInfos", "vocabInfos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only here, after endObject, so the whole object has already been
    // consumed.
    return VocabAndInfo(
        quavavexVocab = quavavexVocab ?: throw Util.missingProperty("quavavexVocab", "quavavexVocab", reader),
        vocabInfos = vocabInfos ?: throw Util.missingProperty("vocabInfos", "vocabInfos", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VocabAndInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quavavexVocab")
    quavavexVocabAdapter.toJson(writer, value_.quavavexVocab)
    writer.name("vocabInfos")
    listOfVocabInfoAdapter.toJson(writer, value_.vocabInfos)
    writer.endObject()
  }
}
