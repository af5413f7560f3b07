/*
 * Gives GettableApiService its model class and the "user_payment_infos" endpoint name; no calls
 * are added here.
 */
package com.quavavex.service.userpaymentinfo

import com.quavavex.service.core.service.GettableApiService

interface UserPaymentInfoApiService : GettableApiService<UserPaymentInfo> {

    override val modelClass: Class<UserPaymentInfo>
        get() = UserPaymentInfo::class.java

    override val endpointName: String
        get() = "user_payment_infos"
}
