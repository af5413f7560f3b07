/*
 * Builds the inbox list from CampaignMessaging's messages, mapping each one to a
 * CampaignMessage.Message with a display timestamp, and exposes the list as LiveData alongside a
 * loading flag. Loading runs once at construction and again whenever the inbox listener fires, and
 * onCleared removes that listener. A click marks the message read and then hands its id to the
 * router.
 */
package com.quavavex.subfeature.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.common.R
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.asLiveData
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isYesterday
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View Model that will manage fetching Iterable messages and
 * managing when a user clicks on messages.
 */
@HiltViewModel
class IterableMessagesViewModel @Inject internal constructor(
    private var router: CampaignRouter,
    val userSessionManager: UserSessionManager,
    private val campaignMessaging: CampaignMessaging,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Starts true so the screen shows loading until the first loadMessages call; nothing sets it
     * back to true.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val notifications = MutableLiveData<List<CampaignMessage>>(emptyList())

    init {
        // Each inbox change rebuilds the whole list rather than patching it.
        campaignMessaging.addInboxListener {
            loadMessages()
        }

        loadMessages()
    }

    fun notifications(): LiveData<List<CampaignMessage>> = notifications.asLiveData()

    private fun loadMessages() {
        val notificationsList = ArrayList<CampaignMessage>()
        val iterableMessages = campaignMessaging.getInboxMessages()
        notificationsList.addAll(
            iterableMessages.map {
                CampaignMessage.Message(
                    it.id,
                    it.htmlContent,
                    it.metadataTitle,
                    it.metadataSubtitle,
                    it.metadataIcon,
                    it.isRead,
                    it.createdAt.toInstant().toTimestamp()
                )
            }
        )
        // An empty inbox becomes a single NoMessage entry, so after a load the list never has zero
        // items.
        if (notificationsList.isEmpty()) {
            notificationsList.add(CampaignMessage.NoMessage)
        }

        _isLoading.value = false
        // postValue can be called from any thread, which covers listener callbacks arriving off
        // the main thread.
        notifications.postValue(notificationsList)
    }

    fun onEvent(event: IterableMessagesEvent) {
        when (event) {
            is IterableMessagesEvent.MessageClicked -> {
                // The message is marked read before routing, using the same id that the router
                // receives.
                campaignMessaging.markAsRead(event.message.id)
                router.onMessageClicked.invoke(event.message.id)
            }
        }
    }

    /**
     * A message created today at 09:30 shows as a short localized time such as "9:30 AM", one from
     * the previous day shows the yesterday string, and anything older shows a short localized
     * date.
     */
    fun Instant.toTimestamp(deviceTimeZone: ZoneId = ZoneId.systemDefault()): String {
        val zonedDateTime = ZonedDateTime.ofInstant(this, deviceTimeZone)
        return when {
            zonedDateTime.isToday -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .format(zonedDateTime)

            zonedDateTime.isYesterday ->
                resourceManager.getString(R.string.yesterday)

            else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .format(zonedDateTime)
        }
    }

    /**
     * The listener is removed here because the one registered in init captures this view model.
     */
    override fun onCleared() {
        campaignMessaging.removeInboxListener()
        super.onCleared()
    }
}
