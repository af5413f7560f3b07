/*
 * Reads the refund-cancel dialog's strings from resources each time they are accessed.
 */
package com.quavavex.classroom.lobby.cancelforrefund

import android.content.Context
import com.quavavex.common.R
import java.time.Duration
import javax.inject.Inject

class CancelForRefundResource @Inject constructor(
    private val context: Context,
) {
    val title: String get() = context.getString(R.string.cancel_for_refund_title)

    /**
     * Minutes are truncated, so a 90-second duration gives 1; the minutes come before the tutor
     * name in the format arguments.
     */
    fun body(tutorName: String, duration: Duration): String =
        context.getString(R.string.cancel_for_refund_body, duration.toMinutes(), tutorName)

    val confirm: String get() = context.getString(R.string.cancel_for_refund_confirm)

    val genericError: String get() = context.getString(R.string.something_went_wrong)
}
