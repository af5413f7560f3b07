/*
 * Tests that the promo banner state comes from the first campaign the server returns for this
 * app's audience. The banner stays at the default hidden PromoState when the list is empty or the
 * call fails. ServerPromos replaces the remote source under a real PromoCampaignRepository and
 * records the audience passed to getMany, so the test can check which audience was asked about.
 * Invoking the use case gives a flow, and its first value is compared.
 */
package com.quavavex.domain.promo

import com.quavavex.data.campaign.PromoCampaignParameters
import com.quavavex.data.campaign.PromoCampaignRemoteDataSource
import com.quavavex.data.campaign.PromoCampaignRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.noErrorBodies
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.service.campaign.PromoBannerCampaign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetPromoBannerUseCaseTest {
    private val app = object : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.GooglePlay
        override val buildType = BuildType.RELEASE
    }

    /** The promotions the server runs, for the audience it is asked about. */
    private class ServerPromos(private val answer: Result<List<PromoBannerCampaign>>) : PromoCampaignRemoteDataSource(noErrorBodies) {
        /**
         * Null until getMany runs. After that it holds the audience of the most recent request.
         */
        var audience: String? = null

        override suspend fun getMany(params: PromoCampaignParameters): Result<List<PromoBannerCampaign>> {
            audience = params.audience
            return answer
        }

        /**
         * Lookups by id return an error, so only the list call can supply a banner.
         */
        override suspend fun getById(id: String): Result<PromoBannerCampaign> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, PromoBannerCampaign>> = Result.IllegalStateError()
    }

    @Test
    fun `the banner shows the first promotion running for this app`() = runTest {
        val server = ServerPromos(Result.Success(listOf(PromoBannerCampaign("p1", "Half off"), PromoBannerCampaign("p2", "Free lesson"))))

        val state = GetPromoBannerUseCase(app, PromoCampaignRepository(server))().first()

        // Only the first of the two campaigns appears. Its text and id fill the state, and p2 is
        // ignored.
        assertEquals(PromoState(show = true, marketingText = "Half off", promoId = "p1"), state)
        // The Classic platform is sent as the audience "Classic".
        assertEquals("Classic", server.audience)
    }

    @Test
    fun `without a promotion, or when it can't be loaded, the banner stays hidden`() = runTest {
        assertEquals(PromoState(), GetPromoBannerUseCase(app, PromoCampaignRepository(ServerPromos(Result.Success(emptyList()))))().first())
        // A 500 ApiError gives the same hidden default as an empty list, so a failure shows
        // nothing instead of an error.
        assertEquals(PromoState(), GetPromoBannerUseCase(app, PromoCampaignRepository(ServerPromos(Result.ApiError(500))))().first())
    }
}
