/*
 * Reads the three refund dialog arguments from either a Bundle or a SavedStateHandle. Any absent
 * argument throws IllegalArgumentException.
 */
package com.quavavex.subfeature.refundflow.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments that AppFlowDirections.actionGlobalToRefundFlowDialog puts in the bundle.
 */
data class RefundFlowDialogFragmentArgs(
    val scheduledMinutes: Int,
    val isExpired: Boolean,
    val lessonParticipantId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundFlowDialogFragmentArgs {
            bundle.classLoader = RefundFlowDialogFragmentArgs::class.java.classLoader
            // The two primitives need containsKey because getInt and getBoolean return 0 and false
            // for a missing key, which would pass silently. The string is checked through its null
            // instead.
            require(bundle.containsKey("scheduledMinutes")) { "Required argument \"scheduledMinutes\" is missing" }
            require(bundle.containsKey("isExpired")) { "Required argument \"isExpired\" is missing" }
            val lessonParticipantId = requireNotNull(bundle.getString("lessonParticipantId")) {
                "Argument \"lessonParticipantId\" is missing or null"
            }
            return RefundFlowDialogFragmentArgs(bundle.getInt("scheduledMinutes"), bundle.getBoolean("isExpired"), lessonParticipantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefundFlowDialogFragmentArgs {
            // In a SavedStateHandle a missing key and a null value both read as null, so one
            // requireNotNull per argument covers both cases.
            val scheduledMinutes = requireNotNull(savedStateHandle.get<Int>("scheduledMinutes")) {
                "Required argument \"scheduledMinutes\" is missing"
            }
            val isExpired = requireNotNull(savedStateHandle.get<Boolean>("isExpired")) {
                "Required argument \"isExpired\" is missing"
            }
            val lessonParticipantId = requireNotNull(savedStateHandle.get<String>("lessonParticipantId")) {
                "Argument \"lessonParticipantId\" is missing or null"
            }
            return RefundFlowDialogFragmentArgs(scheduledMinutes, isExpired, lessonParticipantId)
        }
    }
}
