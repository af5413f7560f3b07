package com.quavavex.network

import java.time.Instant
import javax.inject.Inject
import retrofit2.Converter

/**
 * An Instant in a URL is its epoch millis, as in JSON bodies.
 */
class InstantStringConverter @Inject constructor() : Converter<Instant, String> {
    override fun convert(value: Instant): String = value.toEpochMilli().toString()
}
