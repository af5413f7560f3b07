/*
 * Fixes the generic remote source to String ids, Charge values and ApiRequestData params, and adds
 * no members.
 */
package com.quavavex.data.charge

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.charge.Charge
import com.quavavex.service.core.ApiRequestData

abstract class ChargeRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, Charge, ApiRequestData>(errorHandler)
