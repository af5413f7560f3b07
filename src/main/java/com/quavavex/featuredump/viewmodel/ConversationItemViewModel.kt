/*
 * Runs a chat screen for one conversation with a tutor. At creation it resolves or creates the
 * conversation from the navigation arguments, then builds a paged message list fed by a web-socket
 * manager. It listens to that manager to mark incoming messages as read and to splice
 * single-message updates into the list. UI events come in through onEvent and results go out
 * through LiveData and one-shot view effects. messageList, the manager and messagesListener exist
 * only after conversation setup succeeds, so the view must wait for messageListInitializationState
 * before touching them.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.MessagePart
import com.quavavex.legacycommon.model.MessagePartContainer
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.asLiveData
import com.quavavex.data.core.Result
import com.quavavex.featuredump.ConversationItemFragmentArgs
import com.quavavex.featuredump.PagingStatus
import com.quavavex.featuredump.PuffinMessageDataSource
import com.quavavex.featuredump.PuffinMessageDataSourceFactory
import com.quavavex.featuredump.PuffinMessageWSManager
import com.quavavex.featuredump.SetUpConversationUseCase
import com.quavavex.featuredump.navigation.routers.ConversationItemRouter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class ConversationItemViewModel @Inject constructor(
    private val router: ConversationItemRouter,
    override val userSessionManager: UserSessionManager,
    private val puffinMessageFactory: PuffinMessageWSManager.Factory,
    private val setUpConversationUseCase: SetUpConversationUseCase,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel<ViewEffect>() {

    /**
     * Assigned only in setConversation; reading it before setup succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageList: LiveData<PagedList<MessagePartContainer>>
    /**
     * Null until setConversation runs, so messagesListener is also null until then.
     */
    private var puffinMessageWSManager: PuffinMessageWSManager? = null
    /**
     * Starts from the navigation argument and may be null; after setup succeeds it holds the
     * resolved id that sendMessage uses.
     */
    var conversationId: String? = ConversationItemFragmentArgs.fromSavedStateHandle(savedStateHandle).conversationId

    /**
     * Read from the saved state on every access rather than cached.
     */
    private val tutorId: String
        get() = ConversationItemFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorId

    init {
        // args.conversationId is nullable. On this initial conversation load we may not have a
        // conversationId, so it is created/fetched here.

        viewModelScope.launch {
            // first() takes only the first emission and then stops collecting; a result that is
            // not Success is ignored, so no conversation state is ever posted.
            val result = setUpConversationUseCase.invoke(tutorId, conversationId).first()
            if (result is Result.Success) {
                // The destructured conversationId shadows the property, which is why the next
                // assignment needs the this@ qualifier.
                val (tutor, conversationId) = result.data
                tutorDisplayName.value = tutor.displayName
                this@ConversationItemViewModel.conversationId = conversationId
                setConversation(tutor, conversationId)
            }
        }
    }

    private val tutorDisplayName = MutableLiveData<String>()
    fun tutorDisplayName(): LiveData<String> = tutorDisplayName.asLiveData()

    private val _puffinAuthorizationState = MutableLiveData<PuffinAuthorizationState>()
    val puffinAuthorizationState: LiveData<PuffinAuthorizationState>
        get() = _puffinAuthorizationState

    private val _messageListInitializationState = MutableLiveData<MessageListInitializationState>()
    val messageListInitializationState: LiveData<MessageListInitializationState>
        get() = _messageListInitializationState

    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus>
        get() = _pagingStatus

    private val tutorWithConversationId = MutableLiveData<Pair<Tutor, String>>()
    fun tutorWithConversationId(): LiveData<Pair<Tutor, String>> = tutorWithConversationId.asLiveData()

    /**
     * Exposes the manager as a LifecycleObserver so the view can attach it; null before setup.
     */
    val messagesListener: LifecycleObserver?
        get() = puffinMessageWSManager

    fun onEvent(event: ConversationItemEvent) {
        when (event) {
            is ConversationItemEvent.SendMessageClicked -> {
                sendMessage(event.message)
            }

            is ConversationItemEvent.Initialized -> {
                // The view must send Initialized to get any authorization state at all.
                authorizeMessages()
            }

            is ConversationItemEvent.BuyMinutesClicked -> {
                router.onBuyMinutesClicked.invoke()
            }

            is ConversationItemEvent.ReportMenuClicked -> {
                router.onReportMenuClicked.invoke()
            }
        }
    }

    private fun setConversation(tutor: Tutor, conversationId: String) {
        // The manager is stored before ListenForMessages is posted, so a view reacting to that
        // effect finds messagesListener non-null.
        val manager = puffinMessageFactory.create(conversationId)
        puffinMessageWSManager = manager
        _viewEffect.postValue(SingleEvent(ListenForMessages))

        val puffinMessageDataSourceFactory = PuffinMessageDataSourceFactory(conversationId, manager)
        // Pages of PAGE_SIZE (50) items; placeholders off, so the list only holds loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        messageList = LivePagedListBuilder(puffinMessageDataSourceFactory, config).build()



        // The factory exposes its current data source as LiveData; each new source created after
        // an invalidate gets its own pagingStatus subscription relayed through postValue.
        puffinMessageDataSourceFactory.puffinMessageDataSource.observeForever {
            it.pagingStatus.subscribe { status -> _pagingStatus.postValue(status) }
        }

        // Set synchronously because this runs in the viewModelScope coroutine on the main thread;
        // observers then get the id and tutor together.
        _messageListInitializationState.value = MessageListInitializationState(conversationId, tutor)
        subscribeToWS(conversationId, manager, puffinMessageDataSourceFactory)
    }

    /**
     * Here, since the paging library takes on all of the responsibility of managing the messages from the web API, all we
     * ever need to do on this side is mark messages as read as they come in, and let the paging library manage watching
     * these changes and refresh the list automatically. When new messages are fetched from the WS/server, call
     * [invalidate] on the paging library to refresh the datasource.
     */
    private fun subscribeToWS(
        conversationId: String,
        puffinMessageWSManager: PuffinMessageWSManager,
        puffinMessageDataSourceFactory: PuffinMessageDataSourceFactory
    ) {
        // Only the first message in each emitted list is checked, and it is treated as the latest;
        // a missing user or receipt entry means nothing is marked.
        compositeDisposable.add(
            puffinMessageWSManager.puffinMessagesObservable
                .subscribe { messages ->
                    // Mark the latest message as read if this user hasn't read it yet.
                    val thisUser = displayUser ?: return@subscribe

                    val latestMessage = messages.firstOrNull() ?: return@subscribe
                    val userReceiptState = latestMessage.receiptState[thisUser.userId] ?: return@subscribe
                    if (userReceiptState.read == null) {
                        markMessageAsRead(conversationId, thisUser.userId, latestMessage.id)
                    }
                }
        )

        compositeDisposable.add(
            puffinMessageWSManager.singleMessageUpdateObservable
                .distinctUntilChanged { old, new -> old.id == new.id } // skip consecutive updates for the same message
                .doOnNext { message ->
                    // Mark the updated message as read if this user hasn't read it yet.
                    val thisUser = displayUser ?: return@doOnNext

                    // A read timestamp of null means unread; only then is a read request sent, so
                    // already-read updates cost no network call.
                    val userReceiptState = message.receiptState[thisUser.userId] ?: return@doOnNext
                    if (userReceiptState.read == null) {
                        markMessageAsRead(conversationId, thisUser.userId, message.id)
                    }
                }
                .subscribe { message ->
                    val containers = PuffinMessageDataSource.getContainersFromPuffinMessages(listOf(message))
                    // Insert the message containers into the current message list, feed the updated
                    // messages into the data source and refresh the message list.

                    val oldMessages = messageList.value?.snapshot()
                    // If no page has loaded yet there is no snapshot to splice into, but the data
                    // source is still invalidated below.
                    if (oldMessages != null) {
                        // A message can expand into several containers; the first one supplies the
                        // id and date used for matching and placement.
                        val messageId = containers.first().messageId
                        var insertIndex: Int? = null
                        // Dropping every container with the same message id makes an update
                        // replace the old copy instead of duplicating it.
                        val previousMessages = oldMessages.filter { container ->
                            container.messageId != messageId
                        }
                        // Finds the first item whose date is at or below the new one. Example:
                        // dates 10, 8, 5 and a new date 7 give insertIndex 2, so the result is 10,
                        // 8, new, 5.
                        for (i in previousMessages.indices) {
                            if (containers.first().generatedDate.compareTo(previousMessages[i].generatedDate) >= 0) {
                                insertIndex = i
                                break
                            }
                        }

                        if (insertIndex != null) {
                            puffinMessageDataSourceFactory.updatedSnapshot = previousMessages
                                .subList(0, insertIndex)
                                .plus(containers)
                                .plus(previousMessages.subList(insertIndex, previousMessages.size))
                        } else {
                            // Reached when previousMessages is empty or every item is dated after
                            // the new one; the containers are then placed first.
                            puffinMessageDataSourceFactory.updatedSnapshot = containers + previousMessages
                        }
                    }

                    // Invalidating makes the paging library request a new data source from the
                    // factory and rebuild messageList.
                    puffinMessageDataSourceFactory.puffinMessageDataSource.value?.invalidate()
                }
        )
    }

    /**
     * Silently does nothing without a display user or for whitespace-only text; the text is sent
     * untrimmed.
     */
    private fun sendMessage(text: String) {
        val thisUser = displayUser ?: return
        if (text.trim().isNotEmpty()) {
            val messageParts = listOf(
                MessagePart(
                  "text",
                  text
                )
            )
            val data = QuavavexClient.CreatePuffinMessageData(
                thisUser.userId,
                messageParts
            )

            // Asynchronous; only failures are reported to the view, as NetworkError for a non-2xx
            // response or a transport error.
            QuavavexClient.get().sendPuffinMessage(conversationId, data).enqueue(object : Callback<QuavavexClient.Empty> {
                override fun onResponse(call: Call<QuavavexClient.Empty>,
                                        response: Response<QuavavexClient.Empty>) {
                    if (!response.isSuccessful) {
                        _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.Empty>,
                                       t: Throwable) {
                    Timber.d(t, "unable to send puffin message")
                    _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                }
            })
        }
    }

    /**
     * Without a display user nothing is fetched and puffinAuthorizationState never gets a value.
     */
    private fun authorizeMessages() {
        val thisUser = displayUser ?: return
        Webservice.PuffinConfigs.fetch(thisUser.userId)
            .enqueue(
                QuavavexClient.callback()
                    .success { config ->
                        if (config.enabled != true) {
                            _puffinAuthorizationState.postValue(
                                PuffinAuthorizationState(
                                    false,
                                    config.textMessage
                                )
                            )
                        } else {
                            _puffinAuthorizationState.postValue(
                                PuffinAuthorizationState(
                                    true
                                )
                            )
                        }


                    }
                    .failure { code, _ ->
                        Timber.d("Unable to fetch puffinconfig:\ncode: $code\n")
                        false
                    }
                    .build()
            )
    }

    /**
     * Sends the id of the last read message for this participant; both response paths run
     * asynchronously.
     */
    private fun markMessageAsRead(conversationId: String, participantId: String, lastMessageId: String) {
        val data = QuavavexClient.ReadMessageData(participantId, lastMessageId)
        QuavavexClient.get().markMessagesAsRead(conversationId, data).enqueue(object : Callback<QuavavexClient.Empty> {
            override fun onResponse(call: Call<QuavavexClient.Empty>,
                                    response: Response<QuavavexClient.Empty>) {
                if (response.isSuccessful) {
                    // The view is told to clear the notification for this conversation only after
                    // the server accepts the read mark.
                    _viewEffect.postValue(SingleEvent(ViewEffect.CancelPuffinConversationNotif(conversationId)))
                    Timber.i("Marked messages as read.")
                }
            }

            override fun onFailure(call: Call<QuavavexClient.Empty>,
                                   t: Throwable) {
                // Failures are only logged; the message stays unread on the server until a later
                // update triggers another attempt.
                Timber.i("Failed marking puffin messages as read")
            }
        })
    }

    /**
     * PAGE_SIZE is the page size used for the paged message list in setConversation.
     */
    private companion object {
        @Deprecated("")
        const val PAGE_SIZE = 50
    }
}
