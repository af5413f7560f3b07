/*
 * Remote source of puffin messages keyed by string id; adds a paged message listing with limit,
 * sort and cursor, where the conversation id may be null.
 */
package com.quavavex.data.puffinmessage

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.puffinmessage.PuffinMessage

abstract class PuffinMessageRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, PuffinMessage, ApiRequestData>(errorHandler) {
    abstract suspend fun getMessages(conversationId: String?, limit: Int, sort: Int, startingAfter: String?): Result<List<PuffinMessage>>
}
