/*
 * Drives one chat conversation screen. It builds a paged, live message list for a conversation,
 * keeps that list in step with a websocket feed, sends messages, checks whether messaging is
 * enabled for the user, and marks the newest message read. Views send ConversationItemEvent values
 * to onEvent, which dispatches to network calls. Results come back through the LiveData fields and
 * _viewEffect. setTutor must run before setConversation for messageListInitializationState to be
 * emitted, and setConversation, called directly or via createConversation, must run before
 * messageList is read or any message can be sent.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.PagingStatus
import com.quavavex.quavavex.data.PuffinMessageDataSource
import com.quavavex.quavavex.data.PuffinMessageDataSourceFactory
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.MessagePart
import com.quavavex.quavavex.model.MessagePartContainer
import com.quavavex.quavavex.model.PuffinConfig
import com.quavavex.quavavex.model.PuffinConversation
import com.quavavex.quavavex.model.PuffinMessage
import com.quavavex.quavavex.model.PuffinMessageWSManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.navigation.routers.ConversationItemRouter

import io.reactivex.functions.BiPredicate

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConversationItemViewModel @Inject constructor(
    var router: ConversationItemRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {

    /**
     * Reading this before setConversation throws UninitializedPropertyAccessException. Each
     * setConversation call replaces it with a new LiveData, so observers of the old one see no
     * further pages.
     */
    lateinit var messageList: LiveData<PagedList<MessagePartContainer>>
    private var conversation: PuffinConversation? = null
    private var tutor: Tutor? = null

    private var puffinMessageWSManager: PuffinMessageWSManager? = null

    private val _puffinAuthorizationState = MutableLiveData<PuffinAuthorizationState>()
    private val _messageListInitializationState = MutableLiveData<MessageListInitializationState>()
    /**
     * Handed to every data source the factory creates so the source can report paging progress;
     * the view sees it read-only as pagingStatus.
     */
    internal val _pagingStatus = MutableLiveData<PagingStatus>()

    val puffinAuthorizationState: LiveData<PuffinAuthorizationState>
        get() = _puffinAuthorizationState
    val messageListInitializationState: LiveData<MessageListInitializationState>
        get() = _messageListInitializationState
    val pagingStatus: LiveData<PagingStatus>
        get() = _pagingStatus

    fun setConversation(conversation: PuffinConversation) {
        this.conversation = conversation
        // One manager is shared by the data source factory and subscribeToWS, so paged loads and
        // live updates work on the same conversation id.
        val wsManager = PuffinMessageWSManager(conversation.id)
        puffinMessageWSManager = wsManager
        val factory = PuffinMessageDataSourceFactory(conversation.id, wsManager)
        // Placeholders are off, so the PagedList holds only loaded items and the snapshot used in
        // subscribeToWS has no null gaps.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PAGE_SIZE)
            .build()

        // The builder asks the factory for a new data source each time the current one is
        // invalidated. The observer below then hands each new source the same _pagingStatus.
        messageList = LivePagedListBuilder<Int, MessagePartContainer>(factory, config)
            .build()

        // Observing network requests and set paging status on the data source
        factory.puffinMessageDataSource.observeForever { dataSource ->
            dataSource.pagingStatus = _pagingStatus
        }

        // Posted only if setTutor ran earlier; with no tutor, no initialization state is emitted
        // for this conversation.
        tutor?.let {
            _messageListInitializationState.value = MessageListInitializationState(conversation.id, it)
        }
        subscribeToWS(wsManager, factory)
    }

    private fun subscribeToWS(wsManager: PuffinMessageWSManager, factory: PuffinMessageDataSourceFactory) {
        // The first element of each websocket batch is taken as the latest message. It is marked
        // read only when the display user has a receipt entry whose read value is null. An empty
        // batch or a missing entry does nothing.
        compositeDisposable.add(wsManager.getPuffinMessagesObservable().subscribe { messages ->
            val latest = messages.firstOrNull()
            getDisplayUser()?.let { user ->
                latest?.receiptState?.get(user.userId)?.let {  receiptState ->
                    if (receiptState.read == null) {
                        conversation?.id?.let { conversationId ->
                            markMessageAsRead(conversationId, user.userId, latest.id)
                        }
                    }
                }
            }
        })
        // Repeats with the same id and receipt state as the previous emission are dropped, so a
        // duplicate push neither re-marks the message read nor rebuilds the list.
        compositeDisposable.add(wsManager.getSingleMessageUpdateObservable()
            .distinctUntilChanged(BiPredicate<PuffinMessage, PuffinMessage> { previous, current ->
                previous.id == current.id && previous.receiptState == current.receiptState
            })
            .doOnNext { message ->
                getDisplayUser()?.let { user ->
                    message.receiptState.get(user.userId)?.let { receiptState ->
                        if (receiptState.read == null) {
                            conversation?.id?.let { conversationId ->
                                markMessageAsRead(conversationId, user.userId, message.id)
                            }
                        }
                    }
                }
            }
            .subscribe { message ->
                val containersInMessage = PuffinMessageDataSource.getContainersFromPuffinMessages(listOf(message))
                // Without a loaded PagedList the splice is skipped, but the data source is still
                // invalidated below.
                val snapshotOfList = messageList.value?.snapshot()
                snapshotOfList?.let { list ->
                    val messageId = containersInMessage.first().messageId
                    // Removes any containers already held for this message so an updated message
                    // replaces its old parts instead of duplicating them.
                    val filteredList = list.filterNot {
                        it.messageId == messageId
                    }.toMutableList()
                    var inserted = false
                    // Inserts before the first container whose generatedDate is not later than the
                    // message's first container. Example: with dates [30, 20, 10] and a new date
                    // of 25, 25>=30 fails and 25>=20 holds at i=1, giving [30, 25, 20, 10].
                    for (i in filteredList.indices) {
                        if (containersInMessage.first().generatedDate >= filteredList[i].generatedDate) {
                            filteredList.addAll(i, containersInMessage)
                            inserted = true
                            break
                        }
                    }
                    // This is reached when every existing container is later, or when the list is
                    // empty; the containers then go to index 0.
                    if (!inserted)
                        filteredList.addAll(0, containersInMessage)

                    // The factory is given the spliced list, and the invalidate that follows makes
                    // the builder produce a new data source and a new PagedList in messageList.
                    factory.setUpdatedSnapshot(filteredList)
                }
                factory.puffinMessageDataSource.value?.invalidate()
            })
    }

    fun setTutor(tutor: Tutor) {
        this.tutor = tutor
    }

    /**
     * Buy-minutes and report clicks are forwarded to the router and become no-ops once onCleared
     * has nulled it.
     */
    fun onEvent(event: ConversationItemEvent) {
        when(event) {
            is ConversationItemEvent.SendMessageClicked -> sendMessage(event.message)
            is ConversationItemEvent.CreateConversation -> createConversation()
            is ConversationItemEvent.Initialized -> authorizeMessages()
            is ConversationItemEvent.BuyMinutesClicked -> router?.onBuyMinutesClicked?.invoke()
            is ConversationItemEvent.ReportMenuClicked -> router?.onReportMenuClicked?.invoke()
        }
    }

    /**
     * Does nothing without a display user or a tutor. On success the returned conversation goes
     * through setConversation, which builds the message list and the websocket subscriptions.
     */
    private fun createConversation() {
        val currentUser = getDisplayUser() ?: return
        val tutor = this.tutor ?: return
        QuavavexClient.get().createPuffinConversation(
            QuavavexClient.CreatePuffinConversationData(listOf(currentUser.userId, tutor.userId))
        ).enqueue(QuavavexClient.callback<PuffinConversation>()
            .success { setConversation(it) }
            .build())
    }

    private fun sendMessage(text: String) {
        val currentUser = getDisplayUser() ?: return
        val conversation = this.conversation ?: return
        // Blank or whitespace-only text is not sent; otherwise the untrimmed text is sent as a
        // single part of type text.
        if (text.trim().isNotEmpty()) {
            QuavavexClient.get().sendPuffinMessage(
                conversation.id,
                QuavavexClient.CreatePuffinMessageData(currentUser.userId, listOf(MessagePart("text", text)))
            ).enqueue(object : Callback<QuavavexClient.Empty> {
                override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                    Log.d("Quavavex", "unable to send puffin message", t)
                    // Transport failures and non-successful responses both surface as the same
                    // NetworkError effect; a successful send posts nothing here.
                    _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                }

                override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                    if (!response.isSuccessful) {
                        _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                    }
                }
            })
        }
    }

    private fun authorizeMessages() {
        getDisplayUser()?.let { user ->
            Webservice.PuffinConfigs.fetch(user.userId).enqueue(QuavavexClient.callback<PuffinConfig>()
                .success { puffinConfig ->
                    if (puffinConfig.enabled != true) {
                        // A false or null enabled flag both deny access and carry the server's
                        // textMessage for display.
                        _puffinAuthorizationState.postValue(PuffinAuthorizationState(false, puffinConfig.textMessage))
                    } else {
                        _puffinAuthorizationState.postValue(PuffinAuthorizationState(true))
                    }
                }
                .failure { code, _ ->
                    Log.d("Quavavex","Unable to fetch puffinconfig:\n" +
                            "code: $code\n")
                    // Failures are only logged, so puffinAuthorizationState keeps its previous
                    // value, or stays empty if it was never set.
                    false
                }
                .build())
        }
    }

    /**
     * Sends the id of the latest message seen. On success the view is told to cancel the
     * notification for this conversation; failures are only logged.
     */
    private fun markMessageAsRead(conversationId: String, participantId: String, lastMessageId: String) {
        QuavavexClient
            .get()
            .markMessagesAsRead(conversationId, QuavavexClient.ReadMessageData(participantId, lastMessageId))
            .enqueue(object : Callback<QuavavexClient.Empty> {
                override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                    Log.e("Quavavex", "Failed marking puffin messages as read")
                }

                override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                    if (response.isSuccessful) {
                        _viewEffect.postValue(SingleEvent(ViewEffect.CancelPuffinConversationNotif(conversationId)))
                        Log.i("Quavavex", "Marked messages as read.")
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the router stops events from reaching navigation after clearing. The websocket
        // is closed only if a conversation was set.
        this.router = null
        puffinMessageWSManager?.close()
    }

    private companion object {
        /**
         * Items per page; PagedList also derives its default initial load size from this, as three
         * pages.
         */
        const val PAGE_SIZE = 50
    }
}
