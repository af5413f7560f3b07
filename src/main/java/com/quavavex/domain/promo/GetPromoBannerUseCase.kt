/*
 * Maps the platform's promo campaign results to a PromoState: the first campaign of a successful
 * result is shown, and anything else falls back to a default PromoState.
 */
package com.quavavex.domain.promo

import com.quavavex.data.campaign.PromoCampaignParameters
import com.quavavex.data.campaign.PromoCampaignRepository
import com.quavavex.data.core.getOrNull
import com.quavavex.environment.Environment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The banner of the first promotion running for this app; hidden when there is none or it can't
 * be loaded.
 */
class GetPromoBannerUseCase @Inject constructor(
    private val environment: Environment,
    private val promoCampaignRepository: PromoCampaignRepository,
) {
    operator fun invoke(): Flow<PromoState> =
        promoCampaignRepository.getMany(PromoCampaignParameters(audience = environment.platform.toString()))
            .map { result ->
                result.getOrNull()?.firstOrNull()?.let {
                    // Optional subText, promoCode and destinationLink become empty strings. A
                    // failed result and an empty list both reach the default PromoState() below.
                    PromoState(
                        show = true,
                        marketingText = it.marketingText,
                        promoId = it.id,
                        subText = it.subText.orEmpty(),
                        promoCode = it.promoCode.orEmpty(),
                        destinationLink = it.destinationLink.orEmpty(),
                    )
                } ?: PromoState()
            }
}
