/*
 * Converts Product values to and from JSON objects through Moshi, passing each property to a
 * per-type adapter that is fetched once from the Moshi instance at construction. fromJson reads
 * keys in any order into local variables and skips unknown keys. It rejects an id, months or
 * monthlyPrice that is missing or null. A bitmask records whether price and floatPrice appeared.
 * When both did, the Product constructor runs directly; otherwise the Kotlin default-arguments
 * constructor is found reflectively, cached in constructorRef, and given the mask so absent ones
 * take their declared defaults. toJson writes all twelve properties in a fixed order.
 */
package com.quavavex.service.product

import com.quavavex.legacycommon.model.TutoringTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Each name's position in this list is the number matched in fromJson's when, so reordering or
     * inserting a name shifts every branch; the JSON name "currency" feeds the currencyCode
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "floatPrice",
        "displayPrice", "currency", "description", "productInfo", "originalProduct",
        "purchaseType", "months", "monthlyPrice", "tutoringTier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The boxed Int type lets an explicit JSON null be read into price, unlike months, whose null
     * result fromJson rejects.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "floatPrice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayPrice")

    private val nullableProductInfoAdapter: JsonAdapter<Product.ProductInfo?> =
        moshi.adapter(Product.ProductInfo::class.java, emptySet(), "productInfo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "originalProduct")

    private val nullablePurchaseTypeAdapter: JsonAdapter<Product.PurchaseType?> =
        moshi.adapter(Product.PurchaseType::class.java, emptySet(), "purchaseType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "months")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "monthlyPrice")

    private val nullableTutoringTierAdapter: JsonAdapter<TutoringTier?> =
        moshi.adapter(TutoringTier::class.java, emptySet(), "tutoringTier")

    /**
     * Lazily filled cache of the reflective constructor, used only when some tracked key is
     * absent; volatile so a stored lookup is visible to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Product>? = null

    /**
     * The capacity 29 equals the length of the built text: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Product").append(')')
        }

    override fun fromJson(reader: JsonReader): Product {
        // All 32 bits start set, and bit n is cleared when the key for parameter n is read; a set
        // bit tells the default-arguments constructor to use that parameter's default. Here only
        // bit 1 (price) and bit 2 (floatPrice) are ever cleared.
        var mask = 0xffffffff.toInt()
        var id: String? = null
        var price: Int? = null
        var floatPrice: Float? = null
        var displayPrice: String? = null
        var currencyCode: String? = null
        var description: String? = null
        var productInfo: Product.ProductInfo? = null
        var originalProduct: Map<String, Any>? = null
        var purchaseType: Product.PurchaseType? = null
        var months: Int? = null
        var monthlyPrice: Double? = null
        var tutoringTier: TutoringTier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are discarded together with their whole value, nested
                    // objects and arrays included, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null id fails here with unexpectedNull; an absent id is caught after
                // the loop as missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit "price":
                    // null yields null rather than price's default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    floatPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                // displayPrice, currency and description are not tracked in the mask: when absent
                // they are passed as null, not defaulted.
                3 -> displayPrice = nullableStringAdapter.fromJson(reader)
                4 -> currencyCode = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> {
                    productInfo = nullableProductInfoAdapter.fromJson(reader)
                }
                7 -> {
                    originalProduct = nullableMapOfStringAnyAdapter.fromJson(reader)
                }
                8 -> {
                    purchaseType = nullablePurchaseTypeAdapter.fromJson(reader)
                }
                // months and monthlyPrice are required, so a null value throws; if any key appears
                // twice, the last value read wins.
                9 -> months = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months",
                    "months", reader)
                10 -> monthlyPrice = doubleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("monthlyPrice", "monthlyPrice", reader)
                11 -> {
                    tutoringTier = nullableTutoringTierAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is all ones with bits 1 and 2 clear, meaning both price and floatPrice were
        // present. For example, JSON with price but no floatPrice leaves 0xfffffffd and takes the
        // reflective branch.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Product(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price,
                floatPrice = floatPrice,
                displayPrice = displayPrice,
                currencyCode = currencyCode,
                description = description,
                productInfo = productInfo,
                originalProduct = originalProduct,
                purchaseType = purchaseType,
                months = months ?: throw Util.missingProperty("months", "months", reader),
                monthlyPrice = monthlyPrice ?: throw Util.missingProperty("monthlyPrice",
                    "monthlyPrice", reader),
                tutoringTier = tutoringTier
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Product> = this.constructorRef ?:
            Product::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Float::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Product.ProductInfo::class.java, Map::class.java,
                Product.PurchaseType::class.java, Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, TutoringTier::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor's declared order, then the mask, then a null
            // marker. The lookup above must list the same parameter types, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val result: Product = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), // 1
                price, // 2
                floatPrice, // 3
                displayPrice, // 4
                currencyCode, // 5
                description, // 6
                productInfo, // 7
                originalProduct, // 8
                purchaseType, // 9
                months ?: throw Util.missingProperty("months", "months", reader), // 10
                monthlyPrice ?: throw Util.missingProperty("monthlyPrice", "monthlyPrice",
                    reader), // 11
                tutoringTier, // 12
                mask, // 13
                null // 14
            )
            return result
        }
    }

    /**
     * Writes every property, nulls included, in the same order on each call; the nullable adapters
     * decide how a null is emitted, and a null Product itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("floatPrice")
        nullableFloatAdapter.toJson(writer, value_.floatPrice)
        writer.name("displayPrice")
        nullableStringAdapter.toJson(writer, value_.displayPrice)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("productInfo")
        nullableProductInfoAdapter.toJson(writer, value_.productInfo)
        writer.name("originalProduct")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.originalProduct)
        writer.name("purchaseType")
        nullablePurchaseTypeAdapter.toJson(writer, value_.purchaseType)
        writer.name("months")
        intAdapter.toJson(writer, value_.months)
        writer.name("monthlyPrice")
        doubleAdapter.toJson(writer, value_.monthlyPrice)
        writer.name("tutoringTier")
        nullableTutoringTierAdapter.toJson(writer, value_.tutoringTier)
        writer.endObject()
    }
}
