package com.quavavex.ws.watch.model

import com.google.gson.annotations.SerializedName

/**
 * Starts or stops watching the documents of [collection] that [subscriptions] select.
 */
data class WatchAction(
    val action: Action,
    val collection: String,
    val subscriptions: List<WatchIdsSubscription>,
) {
    enum class Action {
        @SerializedName("subscribe")
        SUBSCRIBE,

        @SerializedName("unsubscribe")
        UNSUBSCRIBE,
    }
}
