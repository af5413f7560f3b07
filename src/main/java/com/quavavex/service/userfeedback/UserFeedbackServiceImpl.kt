/*
 * Supplies the generic API service and the response converter to the members UserFeedbackService
 * inherits, and adds no methods of its own.
 */
package com.quavavex.service.userfeedback

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class UserFeedbackServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: UserFeedbackApi,
) : UserFeedbackService
