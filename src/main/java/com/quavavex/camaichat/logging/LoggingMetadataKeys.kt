package com.quavavex.camaichat.logging

/** Values that the chat with the AI logs with its taps. */
object LoggingMetadataKeys {
    /** The offer that the upsell's button was for ("upsell_type"). */
    enum class UpsellType(val type: String) {
        CALL_TUTOR("call_tutor"),
    }
}
