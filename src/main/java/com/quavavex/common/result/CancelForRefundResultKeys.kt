/*
 * Result key that signals a cancel-for-refund flow has completed.
 */
package com.quavavex.common.result

const val CANCEL_FOR_REFUND_COMPLETE_KEY: String = "cancel_refund_complete_key"
