package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * Custom JsonAdapter for [GradingInfo] to handle polymorphic JSON serialization/deserialization
 * based on the [AnswerType] discriminator.
 *
 * This adapter determines which concrete implementation of [GradingInfo] (e.g., [SpeakAloudEvaluationGradingInfo])
 * to deserialize based on the "type" field in the JSON.
 */
class GradingInfoJsonAdapter @Inject constructor(): AnnotatedJsonAdapter {

  /**
   * KEY_TYPE is the field checked to pick the concrete type. The evaluation value must match
   * exactly, including case.
   */
  private companion object {
    private const val KEY_TYPE = "type"
    private const val TYPE_SPEAK_ALOUD_EVALUATION = "speak_aloud_evaluation"
  }

  /**
   * This Moshi instance has no adapters registered, so the nested adapters below never call back
   * into this adapter.
   */
  private val moshi = Moshi.Builder().build()

  private val speakAloudEvaluationGradingInfoDetailsAdapter = moshi.adapter(SpeakAloudEvaluationGradingInfoDetails::class.java)
  private val speakAloudEvaluationGradingInfoAdapter = moshi.adapter(SpeakAloudEvaluationGradingInfo::class.java)

  /**
   * Only a "type" equal to speak_aloud_evaluation produces a value. JSON null, any other type and
   * null details all give null.
   */
  @FromJson
  internal fun fromJson(reader: JsonReader): GradingInfo? {
    // The null token is consumed so the reader moves past this value.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<GradingInfo>()
    }

    reader.beginObject()
    while (reader.hasNext()) {
      if (reader.nextName() == KEY_TYPE) {
        val answerType = reader.nextString()
        if (answerType == TYPE_SPEAK_ALOUD_EVALUATION) {
          // Found the type, now read the "details" field
          var details: SpeakAloudEvaluationGradingInfoDetails? = null
          while (reader.hasNext()) {
            if (reader.nextName() == "details") {
              details = speakAloudEvaluationGradingInfoDetailsAdapter.fromJson(reader)
            } else {
              reader.skipValue()
            }
          }
          reader.endObject()
          // Null details give a null result instead of an object with no details.
          if (details == null) return null
          return SpeakAloudEvaluationGradingInfo(
            AnswerType.SPEAK_ALOUD_EVALUATION,
            details
          )
        }
        // Unknown types yield null
        break
      } else {
        reader.skipValue()
      }
    }
    while (reader.hasNext()) {
      reader.nextName()
      reader.skipValue()
    }
    reader.endObject()
    // This is reached for an unmatched type or when the object has no "type" key.
    return null
  }

  /**
   * This always writes "type" first and "details" second.
   */
  @ToJson
  internal fun toJson(writer: JsonWriter, gradingInfo: GradingInfo) {
    writer.beginObject()
    writer.name(KEY_TYPE)
    moshi.adapter(AnswerType::class.java).toJson(writer, gradingInfo.type)
    writer.name("details")
    when (gradingInfo) {
      is SpeakAloudEvaluationGradingInfo -> speakAloudEvaluationGradingInfoDetailsAdapter.toJson(
        writer,
        gradingInfo.details
      )
    }
    writer.endObject()
  }
}
