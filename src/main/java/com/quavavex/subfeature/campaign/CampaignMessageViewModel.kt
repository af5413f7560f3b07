/*
 * Loads one in-app campaign message by the id taken from the navigation arguments and exposes its
 * HTML as LiveData. loadContent starts a coroutine in the view model scope. The coroutine fetches
 * the message on the IO dispatcher, then posts its htmlContent for the screen to observe.
 */
package com.quavavex.subfeature.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.campaign.messaging.InAppMessage
import com.quavavex.legacycommon.utils.asLiveData
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CampaignMessageViewModel
    @Inject
    constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val campaignMessaging: CampaignMessaging,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        private val _htmlContent = MutableLiveData<String>()
        val htmlContent: LiveData<String> = _htmlContent.asLiveData()
        private val messageId = CampaignMessageFragmentArgs.fromSavedStateHandle(savedStateHandle).messageId

        fun loadContent() {
            viewModelScope.launch {
                // Nothing is posted when getMessage returns null, so observers keep their earlier
                // value or stay empty, and the screen then shows no WebView.
                getMessage()?.let { message -> _htmlContent.postValue(message.htmlContent) }
            }
        }

        private suspend fun getMessage(): InAppMessage? =
            withContext(dispatcherProvider.io()) { campaignMessaging.getMessage(messageId) }
    }
