/*
 * Lists the states a publisher's stream can be in, including an error state.
 */
package com.quavavex.featuredump.classroom

enum class PublisherStreamStatus {
    DROPPED,
    OK,
    UNKNOWN,
    ERROR,
}
