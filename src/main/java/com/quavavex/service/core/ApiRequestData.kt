package com.quavavex.service.core

import com.squareup.moshi.Moshi

/**
 * A [Map] of key/value pairs that represent the [data] sent as request parameters or within the body of a request.
 * The keys of the map represent the names of request parameters, and the [data] values of the map represent a value to be associated
 * with it.
 *
 * Instances can be created with a [Builder].
 * @property [data] A [Map] of the request parameters.
 */
data class ApiRequestData internal constructor(val data: Map<String, Any>) {

    /**
     * The builder which creates an instance of [ApiRequestData].
     */
    class Builder constructor(
        @PublishedApi internal val moshi: Moshi
    ) {

        @PublishedApi
        internal val data: MutableMap<String, Any> = mutableMapOf()

        /**
         * Returns an [ApiRequestData] with the built parameters.
         */
        fun build(): ApiRequestData {
            return ApiRequestData(this.data)
        }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        fun put(param: String, value: Boolean): Builder = apply { this.data[param] = value }

        /**
         * Put a [param] with an associated [extras] to be used by the request.
         */
        fun put(param: String, extras: Map<String, Any>): Builder = apply { this.data[param] = extras }

        /**
         * Put a [param] with an associated [extras] to be used by the request.
         */
        fun put(param: String, extras: List<Any>): Builder = apply { this.data[param] = extras }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        fun put(param: String, value: Char): Builder = apply { this.data[param] = value }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        fun put(param: String, value: String): Builder = apply { this.data[param] = value }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        fun put(param: String, value: Number): Builder = apply { this.data[param] = value }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        inline fun <reified T> putSerializable(param: String, value: T): Builder = apply {
            // The adapter is looked up by T's runtime class, so the generic arguments of T are not
            // part of the lookup.
            val adapter = moshi.adapter(T::class.java)
            // Stores the value as a JSON string rather than as the object, so it is already
            // serialized when it reaches the request.
            this.data[param] = adapter.toJson(value)
        }

        /**
         * Put a [param] with an associated [value] to be used by the request.
         */
        fun put(param: String, value: Any): Builder = apply {
            this.data[param] = value
        }
    }
}
