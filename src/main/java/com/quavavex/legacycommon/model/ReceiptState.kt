/*
 * Read, delivered and sent times start null, and only this class may set them.
 */
package com.quavavex.legacycommon.model

import java.util.Date

class ReceiptState {
    var read: Date? = null
        private set

    var delivered: Date? = null
        private set

    var sent: Date? = null
        private set
}
