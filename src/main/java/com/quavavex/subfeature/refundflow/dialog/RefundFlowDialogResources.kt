/*
 * Supplies the refund flow dialog's user-facing text by reading string resources through an
 * injected application context. Each property is a custom getter, so every read calls getString
 * again instead of caching the text. The two functions fill a title template with a minute count
 * passed in by the caller.
 */
package com.quavavex.subfeature.refundflow.dialog

import android.content.Context
import com.quavavex.subfeature.refundflow.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Uses the application context, so keeping this object doesn't hold a reference to any activity.
 */
class RefundFlowDialogResources @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Passes scheduleMinutes as the only format argument of the title resource. For example, 30
     * fills the template's placeholder with 30.
     */
    fun getRequestRefundTitle(scheduleMinutes: Int): String {
        return context.getString(R.string.refund_flow_dialog_request_refund_title, scheduleMinutes)
    }

    val requestRefundMessage: String get() {
        return context.getString(R.string.refund_flow_dialog_request_refund_message)
    }

    val requestRefundButtonText: String get() {
        return context.getString(R.string.refund_flow_dialog_request_refund_button_text)
    }

    val refundExpiredMessage: String get() {
        return context.getString(R.string.refund_flow_dialog_refund_expired_message)
    }

    val contactSupportButtonText: String get() {
        return context.getString(R.string.refund_flow_dialog_contact_support_text)
    }

    /**
     * done, cancel and submit read general-purpose resources rather than resources with the
     * refund_flow_dialog prefix.
     */
    val done: String get() {
        return context.getString(R.string.done)
    }

    val cancel: String get() {
        return context.getString(R.string.cancel)
    }

    val submit: String get() {
        return context.getString(R.string.submit)
    }

    val reasonTitle: String get() {
        return context.getString(R.string.refund_flow_dialog_reason_title)
    }

    /**
     * Each of the four reason getters reads its own refund_flow_dialog_reason resource.
     */
    val technicalIssueReason: String get() {
        return context.getString(R.string.refund_flow_dialog_reason_technical_issues)
    }

    val tutorIssueReason: String get() {
        return context.getString(R.string.refund_flow_dialog_reason_tutor_issue)
    }

    val personalEmergencyReason: String get() {
        return context.getString(R.string.refund_flow_dialog_reason_personal_emergency)
    }

    val otherReason: String get() {
        return context.getString(R.string.refund_flow_dialog_reason_other)
    }

    val refundExceedsLimitTitle: String get() {
        return context.getString(R.string.refund_flow_dialog_refund_exceeds_limit_title)
    }

    val refundExceedsLimitMessage: String get() {
        return context.getString(R.string.refund_flow_dialog_refund_exceeds_limit_message)
    }

    /**
     * Formats the same way as getRequestRefundTitle, with the minute count as the only argument.
     */
    fun getRefundedTitle(scheduledMinutes: Int): String {
        return context.getString(R.string.refund_flow_dialog_refunded_title, scheduledMinutes)
    }

    val refundedMessage: String get() {
        return context.getString(R.string.refund_flow_dialog_refunded_message)
    }

    /**
     * Reads the shared connect_error resource rather than text specific to the refund flow.
     */
    val errorMessage: String get() {
        return context.getString(R.string.connect_error)
    }
}
