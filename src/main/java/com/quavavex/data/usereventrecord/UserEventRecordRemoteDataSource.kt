/*
 * Adds event-record calls for a user to the shared RemoteDataSource base, typed with String,
 * UserEventRecord and a nullable ApiRequestData. They list records, optionally for one event name
 * and with dismissed ones included, create a record by name, and dismiss a record by id.
 */
package com.quavavex.data.usereventrecord

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.usereventrecord.UserEventRecord

abstract class UserEventRecordRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserEventRecord, ApiRequestData?>(errorHandler) {
    abstract suspend fun forUserCurrent(userId: String, eventName: String?, includeDismissed: Boolean): Result<List<UserEventRecord>>
    abstract suspend fun create(userId: String, eventName: String): Result<UserEventRecord>
    abstract suspend fun dismiss(userId: String, eventId: String): Result<UserEventRecord>
}
