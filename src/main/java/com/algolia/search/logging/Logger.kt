package com.algolia.search.logging

import com.algolia.search.logging.internal.MessageLengthLimitingLogger

/**
 * Logger as a function receiving string [message].
 *
 * Easiest way to create your own logger is to write object that implements [Logger]:
 * ```
 * object MyLogger: Logger {
 *     override fun log(message: String) {
 *            println("MyLogger: $message")
 *     }
 * }
 * ```
 */
public fun interface Logger {

    /**
     * Log HTTP request/response as String message.
     */
    public fun log(message: String)

    /**
     * simple prints each message with an "HttpClient: " prefix, and empty drops every message.
     * messageLengthLimiting defaults to a 4000 maximum and a 3000 minimum, and forwards to simple
     * unless another delegate is given.
     */
    public companion object {

        /**
         * HTTP request/response will be logged to [System.out].
         */
        public val simple: Logger = Logger { message: String ->
            println("HttpClient: $message")
        }

        /**
         * No logs will be captured.
         */
        public val empty: Logger = Logger { }

        /**
         * Message-length limiting logger, forwarding to [delegate].
         */
        public fun messageLengthLimiting(
            maxLength: Int = 4000,
            minLength: Int = 3000,
            delegate: Logger = Logger.simple,
        ): Logger = MessageLengthLimitingLogger(maxLength, minLength, delegate)
    }
}
