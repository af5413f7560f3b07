/*
 * Loads one in-app campaign message and exposes its HTML body as observable data, using the
 * message id from the navigation arguments. Nothing is emitted until loadContent is called; it
 * launches a coroutine in the ViewModel scope, which fetches the message on the IO dispatcher and
 * then posts the HTML to the LiveData.
 */
package com.quavavex.feature.campaign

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
class CampaignMessageViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val campaignMessaging: CampaignMessaging,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _htmlContent = MutableLiveData<String>()
    val htmlContent: LiveData<String> = _htmlContent.asLiveData()

    /**
     * Read once at construction, so every load in this ViewModel's lifetime fetches the same
     * message.
     */
    private val messageId = CampaignMessageFragmentArgs.fromSavedStateHandle(savedStateHandle).messageId

    fun loadContent() {
        viewModelScope.launch {
            // A null lookup posts nothing, so observers keep whatever value they last received, or
            // none at all.
            getMessage()?.let {
                // Each loadContent call fetches again and posts again, so observers may receive
                // the same HTML more than once.
                _htmlContent.postValue(it.htmlContent)
            }
        }
    }

    private suspend fun getMessage(): InAppMessage? {
        // The lookup runs on the IO dispatcher so the main thread is not blocked, and the
        // coroutine resumes on its launching context afterwards.
        return withContext(dispatcherProvider.io()) {
            campaignMessaging.getMessage(
                messageId = messageId
            )
        }
    }
}
