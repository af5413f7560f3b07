package com.quavavex.refundflow.dialog

import android.content.Context
import com.quavavex.refundflow.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the application context, so this class can outlive any screen without keeping it alive.
 */
class RefundFlowDialogResources @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * scheduleMinutes fills the title's format placeholder, e.g. 30 makes the title state 30
     * minutes.
     */
    fun getRequestRefundTitle(scheduleMinutes: Int): String {
        return context.getString(R.string.refund_flow_dialog_request_refund_title, scheduleMinutes)
    }

    fun getRequestRefundMessage(): String {
        return context.getString(R.string.refund_flow_dialog_request_refund_message)
    }

    fun getRequestRefundButtonText(): String {
        return context.getString(R.string.refund_flow_dialog_request_refund_button_text)
    }

    fun getRefundExpiredMessage(): String {
        return context.getString(R.string.refund_flow_dialog_refund_expired_message)
    }

    fun getContactSupportButtonText(): String {
        return context.getString(R.string.refund_flow_dialog_contact_support_text)
    }

    /**
     * Done, cancel and submit come from shared string resources, not refund-specific ones.
     */
    fun getDone(): String {
        return context.getString(R.string.done)
    }

    fun getCancel(): String {
        return context.getString(R.string.cancel)
    }

    fun getSubmit(): String {
        return context.getString(R.string.submit)
    }

    fun getReasonTitle(): String {
        return context.getString(R.string.refund_flow_dialog_reason_title)
    }

    fun getTechnicalIssueReason(): String {
        return context.getString(R.string.refund_flow_dialog_reason_technical_issues)
    }

    fun getTutorIssueReason(): String {
        return context.getString(R.string.refund_flow_dialog_reason_tutor_issue)
    }

    fun getPersonalEmergencyReason(): String {
        return context.getString(R.string.refund_flow_dialog_reason_personal_emergency)
    }

    fun getOtherReason(): String {
        return context.getString(R.string.refund_flow_dialog_reason_other)
    }

    fun getRefundExceedsLimitTitle(): String {
        return context.getString(R.string.refund_flow_dialog_refund_exceeds_limit_title)
    }

    fun getRefundExceedsLimitMessage(): String {
        return context.getString(R.string.refund_flow_dialog_refund_exceeds_limit_message)
    }

    /**
     * The refunded title also needs one integer placeholder for scheduledMinutes.
     */
    fun getRefundedTitle(scheduledMinutes: Int): String {
        return context.getString(R.string.refund_flow_dialog_refunded_title, scheduledMinutes)
    }

    fun getRefundedMessage(): String {
        return context.getString(R.string.refund_flow_dialog_refunded_message)
    }

    /**
     * Every refund dialog failure shows the shared connect_error text.
     */
    fun getErrorMessage(): String {
        return context.getString(R.string.connect_error)
    }
}
