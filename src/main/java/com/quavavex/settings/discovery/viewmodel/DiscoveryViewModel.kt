/*
 * Holds state for the discovery screen: the UI sends DiscoveryEvent values to onEvent, which
 * either starts loading the campaign through DiscoveryUseCase or hands navigation to the router.
 * Loading sets isLoading to true, runs the use case in viewModelScope, then clears the flag and
 * publishes the Campaign, or null on any non-success result, to lotteryData. Observers therefore
 * see the loading flag turn off just before the new campaign value arrives.
 */
package com.quavavex.settings.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.UserSessionManager
import com.quavavex.common.utils.asLiveData
import com.quavavex.data.core.Result
import com.quavavex.service.discovery.Campaign
import com.quavavex.settings.discovery.router.DiscoveryRouter
import com.quavavex.settings.discovery.usecase.DiscoveryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiscoveryViewModel @Inject constructor(
    val userSessionManager: UserSessionManager,
    private val router: DiscoveryRouter,
    private val discoveryUseCase: DiscoveryUseCase,
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asLiveData()

    private val _lotteryData = MutableLiveData<Campaign>()
    val lotteryData: LiveData<Campaign> = _lotteryData.asLiveData()

    /**
     * Only LoadLotteryData touches state; the two Open events go straight to the router and leave
     * both LiveData values unchanged.
     */
    fun onEvent(event: DiscoveryEvent) {
        when (event) {
            DiscoveryEvent.LoadLotteryData -> loadLotteryData()
            DiscoveryEvent.OpenVerifyPhone -> router.onVerifyPhone()
            DiscoveryEvent.OpenStudyReport -> router.onStudyReport()
        }
    }

    private fun loadLotteryData() {
        // Set before the coroutine starts, so observers see the loading state at once, even before
        // the use case begins.
        _isLoading.value = true
        viewModelScope.launch {
            fetchCampaignList()
        }
    }

    private suspend fun fetchCampaignList() {
        val result = discoveryUseCase.execute()
        // Cleared on every outcome, success or failure, before lotteryData is updated.
        _isLoading.value = false
        when (result) {
            is Result.Success -> {
                _lotteryData.postValue(result.data)
            }

            else -> {
                // Any non-success Result clears the campaign, so observers of lotteryData must
                // handle a null value.
                _lotteryData.postValue(null)
            }
        }
    }
}
