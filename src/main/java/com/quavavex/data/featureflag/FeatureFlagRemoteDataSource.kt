/*
 * The generic remote source specialised to FeatureFlag records, keyed by String and queried with
 * ApiRequestData. It adds no calls of its own.
 */
package com.quavavex.data.featureflag

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.featureflag.FeatureFlag

abstract class FeatureFlagRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, FeatureFlag, ApiRequestData>(errorHandler)
