/*
 * Converts QuavavexSubscription to and from a JSON object. Only id is required. The other seven
 * fields are nullable, so for them a missing key and an explicit null both produce null. Four
 * delegate adapters are taken from Moshi once, at construction, and reused for every call.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class QuavavexSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuavavexSubscription>() {
  /**
   * selectName returns a position in this list, so index 0 is id and index 7 is planUntil.
   * Reordering this list without renumbering the branches in fromJson would read values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "purchaseId",
      "subscriptionPurchaseId", "productId", "recipientId", "userPaymentInfoId", "planWillRenew",
      "planUntil")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One nullable string adapter serves all five optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "purchaseId")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean type, whose value can be null,
   * matching planWillRenew's Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "planWillRenew")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "planUntil")

  /**
   * The capacity 42 is the label's exact length: 21 characters of prefix, 20 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("QuavavexSubscription").append(')') }

  public override fun fromJson(reader: JsonReader): QuavavexSubscription {
    var id: String? = null
    var purchaseId: String? = null
    var subscriptionPurchaseId: String? = null
    var productId: String? = null
    var recipientId: String? = null
    var userPaymentInfoId: String? = null
    var planWillRenew: Boolean? = null
    var planUntil: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":"s1","planWillRenew":true,"extra":5} gives id "s1", planWillRenew
        // true and every other field null, and "extra" goes to the -1 branch.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> purchaseId = nullableStringAdapter.fromJson(reader)
        2 -> subscriptionPurchaseId = nullableStringAdapter.fromJson(reader)
        3 -> productId = nullableStringAdapter.fromJson(reader)
        4 -> recipientId = nullableStringAdapter.fromJson(reader)
        5 -> userPaymentInfoId = nullableStringAdapter.fromJson(reader)
        6 -> planWillRenew = nullableBooleanAdapter.fromJson(reader)
        7 -> planUntil = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked only here, so a missing id is reported after the whole object has been
    // consumed.
    return QuavavexSubscription(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        purchaseId = purchaseId,
        subscriptionPurchaseId = subscriptionPurchaseId,
        productId = productId,
        recipientId = recipientId,
        userPaymentInfoId = userPaymentInfoId,
        planWillRenew = planWillRenew,
        planUntil = planUntil
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuavavexSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in their declared order. Null fields still reach the nullable
    // adapters, and the writer's serializeNulls setting decides whether they appear.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("purchaseId")
    nullableStringAdapter.toJson(writer, value_.purchaseId)
    writer.name("subscriptionPurchaseId")
    nullableStringAdapter.toJson(writer, value_.subscriptionPurchaseId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("recipientId")
    nullableStringAdapter.toJson(writer, value_.recipientId)
    writer.name("userPaymentInfoId")
    nullableStringAdapter.toJson(writer, value_.userPaymentInfoId)
    writer.name("planWillRenew")
    nullableBooleanAdapter.toJson(writer, value_.planWillRenew)
    writer.name("planUntil")
    nullableInstantAdapter.toJson(writer, value_.planUntil)
    writer.endObject()
  }
}
