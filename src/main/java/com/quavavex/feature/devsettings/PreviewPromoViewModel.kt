/*
 * Loads two independent lists for a debug screen: the names of the product lists from the
 * repository, and the promo banner campaigns from a use case that emits over time. Both are merged
 * into one UiState flow that the screen observes. Each load writes only its own field, so a
 * failure in one leaves the other's data in place, and either failure sets errorMessage. Clicking
 * a campaign hands its id to the router, which opens the subscribe screen.
 */
package com.quavavex.feature.devsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.productlist.ProductListRepository
import com.quavavex.domain.promo.GetPromoBannerListUseCase
import com.quavavex.feature.devsettings.router.DevSettingsRouter
import com.quavavex.service.campaign.PromoBannerCampaign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The promotions running for this app and the server's product lists. Opening a promotion shows
 * the subscribe page with its code, as a student who tapped its banner would see it.
 */
@HiltViewModel
class PreviewPromoViewModel @Inject constructor(
    private val router: DevSettingsRouter,
    private val productListRepository: ProductListRepository,
    private val getPromoBannerListUseCase: GetPromoBannerListUseCase,
) : ViewModel() {

    /**
     * Both lists start empty and errorMessage starts as null, so the screen can render before
     * either load finishes.
     */
    data class UiState(
        val productLists: ImmutableList<String> = persistentListOf(),
        val campaigns: ImmutableList<PromoBannerCampaign> = persistentListOf(),
        val errorMessage: String? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * The product lists are fetched once, in a coroutine that is cancelled together with the
         * view model.
         */
        viewModelScope.launch {
            when (val result = productListRepository.getProductList()) {
                is Result.Success -> _uiState.update { it.copy(productLists = result.data.toImmutableList()) }
                else -> _uiState.update { it.copy(errorMessage = "Could not load the product lists") }
            }
        }
        /**
         * The campaign flow stays collected for the view model's whole life, and each successful
         * emission replaces campaigns. A failed emission sets only errorMessage and keeps the
         * campaigns already shown.
         */
        getPromoBannerListUseCase().onEach { result ->
            when (result) {
                is Result.Success -> _uiState.update { it.copy(campaigns = result.data.toImmutableList()) }
                else -> _uiState.update { it.copy(errorMessage = "Could not load the promotions") }
            }
        }.launchIn(viewModelScope)
    }

    fun onCampaignClick(campaign: PromoBannerCampaign) {
        // The two flags are passed by position, and what they mean is decided by
        // DevSettingsRouter.
        router.onNavigationToSubscribe(campaign.id, false, true)
    }
}
