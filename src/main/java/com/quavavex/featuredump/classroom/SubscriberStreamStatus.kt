/*
 * Lists the states a subscriber's stream can be in; unlike the publisher's states, there is no
 * error state.
 */
package com.quavavex.featuredump.classroom

enum class SubscriberStreamStatus {
    DROPPED,
    OK,
    UNKNOWN,
}
