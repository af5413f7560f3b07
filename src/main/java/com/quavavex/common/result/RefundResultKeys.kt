/*
 * String keys that group a refund flag with its request key.
 */
package com.quavavex.common.result

object RefundResultKeys {
    const val SHOULD_REFUND: String = "shouldRefund"
    const val REQUEST: String = "joinOnDemandLesson"
}
