/*
 * Room type converters that store string lists and String-to-Int maps as JSON text through Moshi,
 * and store Instant values as epoch milliseconds. A null on either side converts to null. Because
 * the class is a ProvidedTypeConverter, an instance has to be passed to the database builder.
 */
package com.quavavex.database.util

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.time.Instant

@ProvidedTypeConverter
class Converters {

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Built once and reused by each list adapter lookup.
     */
    private val type: Type =
        Types.newParameterizedType(MutableList::class.java, String::class.java)

    /**
     * Uses boxed Integer because generic type arguments cannot be primitive Int.
     */
    private val mapType: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        Integer::class.java
    )

    /**
     * If fromJson returns null, for example for the JSON literal null, the column reads as null.
     */
    @TypeConverter
    fun toList(value: String?): List<String>? =
        value?.let { moshi.adapter<List<String>>(type).fromJson(it)?.toList() }

    @TypeConverter
    fun fromList(list: List<String>?): String? =
        list?.let { moshi.adapter<List<String>>(type).toJson(list) }

    /**
     * For example, 1500 becomes 1.5 seconds after the epoch.
     */
    @TypeConverter
    fun toInstant(l: Long?): Instant? = l?.let { Instant.ofEpochMilli(l) }

    /**
     * Anything finer than a millisecond is truncated. An Instant that is too large for a Long
     * makes toEpochMilli throw.
     */
    @TypeConverter
    fun fromInstant(instant: Instant?): Long? = instant?.toEpochMilli()

    @TypeConverter
    fun toMap(value: String?): Map<String, Int>? =
        value?.let { moshi.adapter<Map<String, Int>>(mapType).fromJson(it) }

    @TypeConverter
    fun fromMap(map: Map<String, Int>?): String? =
        map?.let { moshi.adapter<Map<String, Int>>(mapType).toJson(map) }
}
