/*
 * Supplies the generic API and converter that the FeatureFlagApiService defaults use; the class
 * declares no calls of its own.
 */
package com.quavavex.service.featureflag

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class FeatureFlagApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val featureFlagApi: FeatureFlagApi,
) : FeatureFlagApiService
