/*
 * Returns the repository's flow of promo campaigns, unchanged, for an audience set to this app's
 * platform name. No filtering, ordering or dispatcher switch is applied here.
 */
package com.quavavex.domain.promo

import com.quavavex.data.campaign.PromoCampaignParameters
import com.quavavex.data.campaign.PromoCampaignRepository
import com.quavavex.data.core.Result
import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import com.quavavex.service.campaign.PromoBannerCampaign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Every promotion running for this app, for previewing their banners.
 */
class GetPromoBannerListUseCase @Inject constructor(
    private val environment: Environment,
    serverEnvironment: ServerEnvironment,
    private val promoCampaignRepository: PromoCampaignRepository,
) {
    /**
     * Each call asks getMany anew, and results, failures included, arrive as the repository emits
     * them.
     */
    operator fun invoke(): Flow<Result<List<PromoBannerCampaign>>> =
        promoCampaignRepository.getMany(PromoCampaignParameters(audience = environment.platform.toString()))
}
