/*
 * Creating the view model clears the discovery badge and starts a load. The load runs four fetches
 * in parallel and replaces Loading with a single Success state. Group and entrance clicks call the
 * router, a lottery click emits a mini program page for the screen to forward, and a free trial
 * click calls the router.
 */
package com.quavavex.settings.discovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.settings.discovery.ielts.domain.GetQuestionGroupsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The discovery tab: the IELTS question groups and the cards that apply to the user (the running
 * lottery for users with a phone number, the free trial for users who have paid nothing).
 */
@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    private val discoveryBadgeCountObserver: DiscoveryBadgeCountObserver,
    private val getQuestionGroupsUseCase: GetQuestionGroupsUseCase,
    private val campaignUseCase: CampaignUseCase,
    private val userStateUseCase: UserStateUseCase,
    private val getChargeUseCase: GetChargeUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<DiscoveryUiState>(DiscoveryUiState.Loading)
    val uiState: StateFlow<DiscoveryUiState> = _uiState.asStateFlow()

    /** The WeChat mini program page to open (the lottery). */
    private val _miniAppPage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * With extraBufferCapacity 1, tryEmit succeeds from a click without suspending. When no
     * subscriber is collecting, the page is dropped.
     */
    val miniAppPage: SharedFlow<String> = _miniAppPage.asSharedFlow()

    init {
        // Runs when the view model is created, so the badge clears as soon as the tab is first
        // shown.
        discoveryBadgeCountObserver.onDiscoveryOpened()
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Only the first emission of the groups flow is taken. All four calls start before any
            // is awaited, so the load takes about as long as the slowest call.
            val groups = async { getQuestionGroupsUseCase.execute().first() }
            val campaign = async { campaignUseCase.execute() }
            val userInfo = async { userStateUseCase.execute() }
            val charges = async { getChargeUseCase.execute() }

            // A failure counts as absent: no campaign or a blank phone number means no lottery
            // card. The free trial card needs a successful charges result that is empty, so a
            // failed charge fetch hides it. Example: campaign found, phone blank, empty charge
            // list gives only FREE_TRIAL.
            val items = buildList {
                val lottery = (campaign.await() as? Result.Success)?.data
                val phoneNumber = (userInfo.await() as? Result.Success)?.data?.phoneNumber
                if (lottery != null && !phoneNumber.isNullOrBlank()) add(DiscoveryItem.LOTTERY)
                if ((charges.await() as? Result.Success)?.data?.isEmpty() == true) add(DiscoveryItem.FREE_TRIAL)
            }
            // If the groups fetch fails, the list falls back to empty. load never sets Loading
            // again, so a repeat call replaces the shown Success only once it finishes.
            _uiState.value = DiscoveryUiState.Success(
                ieltsGroups = (groups.await() as? Result.Success)?.data ?: persistentListOf(),
                itemList = items.toImmutableList(),
            )
        }
    }

    fun onGroupClick(group: QuestionGroup) = router.openIeltsQuestion(group.id)

    fun onAllQuestionsClick() = router.openIeltsQuestionGroups()

    fun onItemClick(item: DiscoveryItem) {
        when (item) {
            DiscoveryItem.LOTTERY -> _miniAppPage.tryEmit(LOTTERY_PAGE)
            DiscoveryItem.FREE_TRIAL -> router.onFreeTrialClick()
        }
    }

    private companion object {
        const val LOTTERY_PAGE = "pages/lottery/index"
    }
}
