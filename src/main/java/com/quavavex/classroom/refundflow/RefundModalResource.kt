/*
 * Reads the refunded message from resources through the injected context on each access.
 */
package com.quavavex.classroom.refundflow

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class RefundModalResource @Inject constructor(
    private val context: Context,
) {
    val refunded: String get() = context.getString(R.string.refund_modal_refunded)
}
