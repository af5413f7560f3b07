/*
 * Converts UserPaymentInfo objects to and from JSON objects with Moshi. The four delegate adapters
 * are fetched from the Moshi instance once, at construction. fromJson walks the object's names
 * once, matching each against the options table by index and handing its value to the matching
 * delegate; unknown names are skipped. userId and id must be present and non-null, while the other
 * five fields may be absent or null. toJson writes all seven keys in the same order, through the
 * same delegates.
 */
package com.quavavex.service.userpaymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPaymentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPaymentInfo>() {
    /**
     * selectName returns the index into this list, and the when branches in fromJson depend on
     * that order: 0 is userId and 6 is cardProcessor. Index 3 is the snake-case key
     * payment_processor, which maps to the paymentProcessor property; every other key matches its
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "cardNumber",
        "card",
        "payment_processor",
        "id",
        "alipay",
        "cardProcessor",
    )

    /**
     * Shared by the two required strings, userId and id; fromJson turns a null result from it into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId",
    )

    /**
     * Shared by cardNumber, payment_processor and cardProcessor, which all accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardNumber",
    )

    private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter(
        CardInfo::class.java,
        emptySet(),
        "card",
    )

    private val nullableAlipayAdapter: JsonAdapter<Alipay?> = moshi.adapter(
        Alipay::class.java,
        emptySet(),
        "alipay",
    )

    override fun fromJson(reader: JsonReader): UserPaymentInfo? {
        // Each local stays null until its key is read, so after the loop a null userId or id can
        // only mean the key never appeared.
        var userId: String? = null
        var cardNumber: String? = null
        var card: CardInfo? = null
        var paymentProcessor: String? = null
        var id: String? = null
        var alipay: Alipay? = null
        var cardProcessor: String? = null

        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with unexpectedNull, before
                // the missingProperty check below is ever reached.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )

                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                2 -> card = nullableCardInfoAdapter.fromJson(reader)
                3 -> paymentProcessor = nullableStringAdapter.fromJson(reader)
                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                5 -> alipay = nullableAlipayAdapter.fromJson(reader)
                6 -> cardProcessor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next selectName would read it in
                    // place of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"userId":"u","id":"1"} yields an instance with only those two set and the
        // other five null; leaving out id throws missingProperty for id.
        return UserPaymentInfo(
            userId = userId
                ?: throw Util.missingProperty("userId", "userId", reader),
            cardNumber = cardNumber,
            card = card,
            paymentProcessor = paymentProcessor,
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            alipay = alipay,
            cardProcessor = cardProcessor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPaymentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each through the delegate used to read it, so the
        // output reads back with this adapter.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("card")
        nullableCardInfoAdapter.toJson(writer, value_.card)
        writer.name("payment_processor")
        nullableStringAdapter.toJson(writer, value_.paymentProcessor)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("alipay")
        nullableAlipayAdapter.toJson(writer, value_.alipay)
        writer.name("cardProcessor")
        nullableStringAdapter.toJson(writer, value_.cardProcessor)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result (21 + 15 + 1 characters), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserPaymentInfo").append(')')
    }
}
