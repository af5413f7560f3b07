// Stand-in for the Sprig SDK's result and event types (see Sprig).
package com.userleap

object SprigEnum {
    sealed class TriggerResponse {
        data object Triggered : TriggerResponse()
        data object AlreadyActive : TriggerResponse()
        data object NotApplicable : TriggerResponse()
    }

    enum class Event {
        Triggered,
        Surveyed,
        Declined,
        AlreadyActive,
        NotApplicable,
        Error,
    }
}
