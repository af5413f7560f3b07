/*
 * Fixes GettableApiService to Charge and the charges collection; implementers supply only the API
 * and the converter.
 */
package com.quavavex.service.charge

import com.quavavex.service.core.service.GettableApiService

interface ChargeApiService : GettableApiService<Charge> {
    override val modelClass: Class<Charge>
        get() = Charge::class.java

    override val endpointName: String
        get() = Charge.COLLECTION_NAME
}
