package com.quavavex.service.charge

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A payment of the student's, with what the payment app needs to check it out.
 */
@JsonClass(generateAdapter = true)
data class Charge(
    val status: String?,
    val checkoutPayload: CheckoutPayload?,
) : GettableModel {
    companion object {
        const val COLLECTION_NAME = "charges"
    }
}
