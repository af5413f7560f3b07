/*
 * Defines one string constant used as the key for refund completion.
 */
package com.quavavex.subfeature.refundflow.dialog

const val REFUND_FLOW_DIALOG_REFUND_COMPLETE_KEY = "refund_flow_dialog_refund_complete_key"
