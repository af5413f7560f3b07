/*
 * Remote source for promo banner campaigns keyed by String, queried with PromoCampaignParameters.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.service.campaign.PromoBannerCampaign

abstract class PromoCampaignRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, PromoBannerCampaign, PromoCampaignParameters>(errorHandler)
