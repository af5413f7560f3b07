/*
 * Converts Product.ProductInfo values to and from JSON objects through Moshi, using the same
 * key-matching and mask scheme as the Product adapter. fromJson tracks five of the six keys in a
 * bitmask. When all five are present the constructor runs directly; otherwise a default-arguments
 * constructor, found by reflection and cached in constructorRef, fills in defaults for the absent
 * ones. In both directions the JSON key daysPerWeek maps to the rawDaysPerWeek parameter and
 * property.
 */
package com.quavavex.service.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Product_ProductInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product.ProductInfo>() {
    /**
     * Position n here is both the branch number in fromJson and the mask bit for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minutes", "type", "category",
        "tutoringTier", "minutesPerDay", "daysPerWeek")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "minutes")

    private val nullableProductTypeAdapter: JsonAdapter<Product.ProductType?> =
        moshi.adapter(Product.ProductType::class.java, emptySet(), "type")

    private val nullableProductCategoryAdapter: JsonAdapter<Product.ProductCategory?> =
        moshi.adapter(Product.ProductCategory::class.java, emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tutoringTier")

    @Volatile
    private var constructorRef: Constructor<Product.ProductInfo>? = null

    /**
     * The capacity 41 equals the built length: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("Product.ProductInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): Product.ProductInfo {
        var mask = 0xffffffff.toInt()
        // The Int locals start at 0 rather than null because the reflective call passes them to
        // primitive int parameters, where null would fail; when a mask bit is set, the constructor
        // replaces the placeholder with the default.
        var minutes: Int? = 0
        var type: Product.ProductType? = null
        var category: Product.ProductCategory? = null
        var tutoringTier: String? = null
        var minutesPerDay: Int? = 0
        var daysPerWeek: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for minutes, minutesPerDay or daysPerWeek throws
                    // unexpectedNull instead of falling back to a default.
                    minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
                        "minutes", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // type is not tracked, so bit 1 stays set in both paths and a missing type is
                    // passed as null.
                    type = nullableProductTypeAdapter.fromJson(reader)
                }
                2 -> {
                    category = nullableProductCategoryAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so a null category stays null
                    // instead of taking the default.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    tutoringTier = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    minutesPerDay = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minutesPerDay", "minutesPerDay", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    daysPerWeek = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rawDaysPerWeek", "daysPerWeek", reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc2 has bits 0, 2, 3, 4 and 5 clear, so every tracked key was read; the !! below
        // cannot fail, because those locals start at 0 and only receive non-null values. For
        // example, JSON with only minutes and type gives 0xfffffffe, so the reflective branch
        // defaults category, tutoringTier, minutesPerDay and rawDaysPerWeek.
        if (mask == 0xffffffc2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Product.ProductInfo(
                minutes = minutes!!,
                type = type,
                category = category,
                tutoringTier = tutoringTier,
                minutesPerDay = minutesPerDay!!,
                rawDaysPerWeek = daysPerWeek!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Product.ProductInfo> = this.constructorRef ?:
            Product.ProductInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Product.ProductType::class.java, Product.ProductCategory::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup is stored on first use, so later reads with absent keys skip it.
                    this.constructorRef = it
                }
            // Indices 0 to 5 are constructor arguments, 6 is the mask and 7 the null marker; this
            // order must match the parameter types in the lookup above.
            val result: Product.ProductInfo = localConstructor.newInstance(
                minutes, // 0
                type, // 1
                category, // 2
                tutoringTier, // 3
                minutesPerDay, // 4
                daysPerWeek, // 5
                mask, // 6
                null // 7
            )
            return result
        }
    }

    /**
     * Writes all six keys in a fixed order and emits rawDaysPerWeek under the name daysPerWeek,
     * which fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, value_: Product.ProductInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.name("type")
        nullableProductTypeAdapter.toJson(writer, value_.type)
        writer.name("category")
        nullableProductCategoryAdapter.toJson(writer, value_.category)
        writer.name("tutoringTier")
        nullableStringAdapter.toJson(writer, value_.tutoringTier)
        writer.name("minutesPerDay")
        intAdapter.toJson(writer, value_.minutesPerDay)
        writer.name("daysPerWeek")
        intAdapter.toJson(writer, value_.rawDaysPerWeek)
        writer.endObject()
    }
}
