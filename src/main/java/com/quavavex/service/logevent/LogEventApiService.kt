package com.quavavex.service.logevent

import com.quavavex.service.core.ApiRequestData
import retrofit2.Response

/**
 * Sends the app's tracking events to the server's event log (China builds).
 */
interface LogEventApiService {
    suspend fun log(data: ApiRequestData): Response<Unit>
}
