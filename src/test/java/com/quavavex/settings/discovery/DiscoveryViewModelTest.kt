/*
 * Builds a DiscoveryViewModel from real use cases and repositories fed by in-memory remote data
 * sources, then returns the item list that its Success state holds. items() changes only the phone
 * number in the user info and the list of charges. The campaign source always returns one lottery
 * and the IELTS source one group, so the cards depend only on those two inputs. Unconfined
 * dispatchers and idling the main looper let every load finish before uiState is read.
 */
package com.quavavex.settings.discovery

import android.os.Looper
import com.quavavex.data.campaign.CampaignRemoteDataSource
import com.quavavex.data.campaign.CampaignRepository
import com.quavavex.data.charge.ChargeRemoteDataSource
import com.quavavex.data.charge.ChargeRepository
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRemoteDataSource
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.data.user.china.ChinaUserRemoteDataSource
import com.quavavex.data.user.china.ChinaUserRepository
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.userFromJson
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.campaign.Campaign
import com.quavavex.service.charge.Charge
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.service.user.china.UserInfo
import com.quavavex.settings.discovery.ielts.domain.GetQuestionGroupsUseCase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The discovery tab's cards follow the user: the running lottery only for a user with a phone
 * number, the free trial only for a student who has paid nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryViewModelTest {

    /**
     * One Moshi instance, shared by the error handlers and ApiRequestBuilder.
     */
    private val moshi = Moshi.Builder().build()
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }
    /**
     * The only campaign Campaigns returns, so whether LOTTERY appears depends on the user alone.
     */
    private val lottery = Campaign("lotteryGame", null, 0L, "", "lottery-1", "active")
    /**
     * Returned for every group query; items() also checks that it reaches the Success state
     * unchanged.
     */
    private val group = QuestionGroup("g1", "Describe a book", 2, false, "Objects", 2, 3, 0)

    @Test
    fun theCardsFollowTheUsersPhoneNumberAndPayments() {
        // A phone number and no charges give both cards, lottery first.
        assertEquals(
            listOf(DiscoveryItem.LOTTERY, DiscoveryItem.FREE_TRIAL),
            items(phoneNumber = "13800000000", charges = emptyList()),
        )
        // No phone number and one charge give neither card.
        assertEquals(
            emptyList<DiscoveryItem>(),
            items(phoneNumber = null, charges = listOf(Charge("paid", null))),
        )
    }

    /**
     * Uses a fresh session and a fresh view model on each call, so the two cases in the test share
     * no state.
     */
    private fun items(phoneNumber: String?, charges: List<Charge>): List<DiscoveryItem> {
        val session = RecordingSessionManager(userFromJson("""{"userId":"discovery-student"}"""))
        val viewModel = DiscoveryViewModel(
            router = DiscoveryRouter({}, {}, {}, {}, {}, {}),
            discoveryBadgeCountObserver = object : DiscoveryBadgeCountObserver {
                // A fixed badge count of 0, so the badge plays no part in the items.
                override val badgeCount = kotlinx.coroutines.flow.flowOf(0)
                override fun onDiscoveryOpened() = Unit
            },
            getQuestionGroupsUseCase = GetQuestionGroupsUseCase(dispatchers, IeltsRepository(Groups(listOf(group)))),
            campaignUseCase = CampaignUseCase(dispatchers, CampaignRepository(Campaigns(listOf(lottery)))),
            userStateUseCase = UserStateUseCase(dispatchers, session.manager, ChinaUserRepository(Users(phoneNumber))),
            getChargeUseCase = GetChargeUseCase(ChargeRepository(Charges(charges)), session.manager, dispatchers, ApiRequestBuilder(moshi)),
        )
        // Runs the work that the view model posted to the main looper; without it uiState may not
        // have reached Success yet.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the state is anything other than Success, which fails the test.
        val state = viewModel.uiState.value as DiscoveryUiState.Success
        assertEquals(listOf(group), state.ieltsGroups)
        return state.itemList
    }

    /**
     * Only getCampaigns is overridden; it returns the given list whatever is asked.
     */
    private class Campaigns(private val campaigns: List<Campaign>) : CampaignRemoteDataSource() {
        override suspend fun getCampaigns() = Result.Success(campaigns)
    }

    /**
     * An inner class because it reads the outer moshi; each error("not used") throws, so any
     * unexpected call fails the test.
     */
    private inner class Users(private val phoneNumber: String?) : ChinaUserRemoteDataSource(ErrorResponseHandlerImpl(moshi)) {
        /**
         * Only the phone number varies; the name and the other fields are fixed.
         */
        override suspend fun getUserInfo(userId: String) = Result.Success(UserInfo(userId, "Student", null, null, phoneNumber))
        override suspend fun verifySmsCode(userId: String?, data: ApiRequestData) = error("not used")
        override suspend fun getById(id: String) = error("not used")
        override suspend fun getByIds(ids: Set<String>) = error("not used")
        override suspend fun getMany(params: ApiRequestData) = error("not used")
    }

    private inner class Charges(private val charges: List<Charge>) : ChargeRemoteDataSource(ErrorResponseHandlerImpl(moshi)) {
        override suspend fun getById(id: String) = error("not used")
        override suspend fun getByIds(ids: Set<String>) = error("not used")
        /**
         * Returns the given charges for any params; an empty list is the case of a student who has
         * paid nothing.
         */
        override suspend fun getMany(params: ApiRequestData) = Result.Success(charges)
    }

    private class Groups(private val groups: List<QuestionGroup>) : IeltsRemoteDataSource() {
        /**
         * Returns the same groups whatever params the use case sends.
         */
        override suspend fun getGroups(params: Map<String, Any>) = Result.Success(groups)
        override suspend fun getQuestions(groupId: String) = error("not used")
        override suspend fun startPreparation(groupId: String) = error("not used")
        override suspend fun getPrompts(data: Map<String, Any>) = error("not used")
        override suspend fun starAnswer(questionId: String, data: Map<String, Any>) = error("not used")
        override suspend fun getMockTestTimes() = error("not used")
    }
}
