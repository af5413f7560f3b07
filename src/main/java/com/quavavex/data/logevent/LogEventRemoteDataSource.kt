/*
 * Declares a single suspended call that sends an event payload and reports the outcome as a Result
 * with no data.
 */
package com.quavavex.data.logevent

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData

abstract class LogEventRemoteDataSource {
    abstract suspend fun log(data: ApiRequestData): Result<Unit>
}
