/*
 * Fixes the remote source contract for user payment info: String keys and ApiRequestData request
 * bodies, with no operations beyond the base class.
 */
package com.quavavex.data.userpaymentinfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userpaymentinfo.UserPaymentInfo

abstract class UserPaymentInfoRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserPaymentInfo, ApiRequestData>(errorHandler)
