// Stand-in for the Sprig in-app survey SDK (com.userleap), which Maven Central here doesn't serve
// and which asks Sprig's servers for surveys: it keeps the visitor on the device, and since no
// survey can be had here, no event ever triggers one.
package com.userleap

import android.content.Context

object Sprig {
    private var environmentId: String? = null
    private var userId: String? = null
    private var email: String? = null
    private val attributes = mutableMapOf<String, String>()
    private var listener: ((SprigEnum.Event, Map<String, Any>?) -> Unit)? = null

    fun configure(context: Context, environmentId: String) {
        this.environmentId = environmentId
    }

    fun setUserIdentifier(userId: String) {
        this.userId = userId
    }

    fun setEmailAddress(email: String) {
        this.email = email
    }

    fun setVisitorAttributes(values: Map<String, String>) {
        attributes.putAll(values)
    }

    fun setListener(listener: (SprigEnum.Event, Map<String, Any>?) -> Unit) {
        this.listener = listener
    }

    fun trigger(event: String): SprigEnum.TriggerResponse {
        listener?.invoke(SprigEnum.Event.NotApplicable, mapOf("event" to event))
        return SprigEnum.TriggerResponse.NotApplicable
    }

    fun logout() {
        userId = null
        email = null
        attributes.clear()
    }
}
