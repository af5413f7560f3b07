package com.quavavex.network

import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns a @Query, @Path or @Header value into text with the converter bound to its class; other
 * classes go to Retrofit's default (toString).
 */
class StringConverterFactory @Inject constructor(
    private val stringConverters: Map<Class<*>, @JvmSuppressWildcards Converter<*, String>>,
) : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? = stringConverters[type]
}
