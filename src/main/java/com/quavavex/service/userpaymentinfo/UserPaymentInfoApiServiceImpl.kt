/*
 * The class has no body: its two injected dependencies fill the inherited override properties, and
 * everything else is inherited.
 */
package com.quavavex.service.userpaymentinfo

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class UserPaymentInfoApiServiceImpl @Inject constructor(
    override val responseBodyConverter: ResponseBodyConverter,
    override val genericApi: GenericApiService,
) : UserPaymentInfoApiService
