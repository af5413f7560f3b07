/*
 * Remote source of sessions keyed by string id, with SessionParameters as request data; adds two
 * token calls for a session id, one of them sending extra parameters.
 */
package com.quavavex.data.session

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.session.Session

abstract class SessionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Session, SessionParameters>(errorHandler) {
    abstract suspend fun getIterableJwt(id: String, params: SessionParameters): Result<String>
    abstract suspend fun getJwtToken(id: String): Result<String>
}
