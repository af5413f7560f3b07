/*
 * Unwraps ApiRequestData to its data map and posts it, returning Retrofit's Response without
 * inspecting it.
 */
package com.quavavex.service.logevent

import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class LogEventApiServiceImpl @Inject constructor(
    private val eventApi: LogEventApi,
) : LogEventApiService {

    override suspend fun log(data: ApiRequestData) = eventApi.log(data.data)
}
