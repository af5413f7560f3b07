/*
 * Passes the generic API and the converter to the inherited GettableApiService members, and
 * forwards getAll unchanged to UserFeedbackOptionApi, so callers get the raw Response with its
 * QuavavexResponse envelope.
 */
package com.quavavex.service.userfeedbackoption

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class UserFeedbackOptionServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: UserFeedbackOptionApi,
) : UserFeedbackOptionService {

    override suspend fun getAll(languageCode: String, viewAs: String) = api.getAll(languageCode, viewAs)
}
