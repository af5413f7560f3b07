/*
 * Keeps a LiveData list of campaign inbox messages. The list is rebuilt from CampaignMessaging
 * once at construction and again on every inbox change. Clicks arrive through onEvent, which marks
 * the message read and then hands its id to the router. The inbox listener added in init is
 * removed in onCleared, so the messaging object keeps no callback into a cleared view model.
 */
package com.quavavex.feature.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class IterableMessagesViewModel @Inject constructor(
    private var router: CampaignRouter,
    override val userSessionManager: UserSessionManager,
    private val campaignMessaging: CampaignMessaging
) : BaseViewModel() {

    private val notifications = MutableLiveData<List<CampaignMessage>>(emptyList())

    init {
        // Reload whenever the inbox changes
        campaignMessaging.addInboxListener { loadMessages() }
        // The listener fires only on later changes, so the first load has to run here.
        loadMessages()
    }

    fun notifications(): LiveData<List<CampaignMessage>> = notifications.asLiveData()

    private fun loadMessages() {
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        notifications.postValue(ArrayList<CampaignMessage>().apply {
            addAll(campaignMessaging.getInboxMessages().map {
                CampaignMessage.Message(it.id, it.htmlContent, it.metadataTitle, it.metadataSubtitle, it.metadataIcon, it.isRead, it.createdAt)
            })
            // An empty inbox becomes a single NoMessage entry, so every loaded list holds at least
            // one item for the screen to show.
            if (isEmpty()) add(CampaignMessage.NoMessage)
        })
    }

    fun onEvent(event: IterableMessagesEvent) {
        when (event) {
            is IterableMessagesEvent.MessageClicked -> {
                campaignMessaging.markAsRead(event.message.id)
                router.onMessageClicked(event.message.id)
            }
        }
    }

    override fun onCleared() {
        campaignMessaging.removeInboxListener()
        super.onCleared()
    }
}
