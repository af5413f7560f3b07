/*
 * Exposes a paged, live list of the signed-in user's conversations, each paired with its tutor,
 * and keeps that list current from a socket stream. On creation it does one of two things. With no
 * display user it posts a logout effect. Otherwise it builds the paged list from a data source
 * factory and subscribes to conversation updates. Each update is joined with the tutor for the
 * other participant, moved into place by last update in a copy of the loaded snapshot, and handed
 * back to the factory, followed by an invalidation and a message count refresh.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.data.TutorRepositoryImpl
import com.quavavex.featuredump.ConversationWithTutor
import com.quavavex.featuredump.PuffinConversationDataSourceFactory
import com.quavavex.featuredump.PuffinConversationWSManager
import com.quavavex.featuredump.message.MessageCountObserver
import com.quavavex.featuredump.navigation.routers.ConversationListRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConversationListViewModel @Inject constructor(
    private val router: ConversationListRouter,
    private val userSessionManager: UserSessionManager,
    private val puffinConversationWSManager: PuffinConversationWSManager,
    private val messageCountObserver: MessageCountObserver
) : BaseViewModel() {

    /**
     * Starts as an empty MutableLiveData and is replaced in init only when a user id exists, so
     * observers must read it after construction; a session without a user keeps the empty value.
     */
    var conversationList: LiveData<PagedList<ConversationWithTutor>> = MutableLiveData()

    override fun getUserSessionManager() = userSessionManager

    init {
        // A Logout effect is the only setup done without a user; the block below also needs a
        // non-null userId, so it is skipped too.
        if (displayUser == null) {
            _viewEffect.postValue(SingleEvent(ViewEffect.Logout))
        }

        displayUser?.userId?.let { userId ->
            val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

            // The same factory instance feeds the paged list and is passed to subscribeToWS, so
            // socket updates can push a new snapshot into the source the list reloads from.
            val dataSourceFactory = PuffinConversationDataSourceFactory(puffinConversationWSManager, userId)
            val livePagedListBuilder = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            conversationList = livePagedListBuilder.build()

            subscribeToWS(dataSourceFactory)
        }
    }

    /**
     * Lets the UI register the socket manager as an observer of its own lifecycle.
     */
    val conversationsListener: LifecycleObserver = puffinConversationWSManager

    fun onEvent(event: ConversationListEvent) {
        when (event) {
            is ConversationListEvent.ConversationClicked -> {
                // The router gets both the tutor id and the conversation id of the clicked row.
                router.onConversationClicked(event.tutor.id, event.conversation.id)
            }
        }
    }

    private fun subscribeToWS(dataSourceFactory: PuffinConversationDataSourceFactory) {
        // Updates whose conversation has no other participant are dropped before lookup. A failed
        // tutor lookup, including getValue throwing when the map lacks the id, becomes an error
        // notification that the isOnNext filter removes, so one bad lookup does not end the outer
        // subscription.
        compositeDisposable.add(puffinConversationWSManager.singleConversationUpdateObservable.filter { conversation ->
            conversation.getOtherParticipantIds(displayUser?.userId.orEmpty())?.firstOrNull() != null
        }.flatMap { conversation ->
            val otherParticipantId = conversation.getOtherParticipantIds(displayUser?.userId.orEmpty())?.firstOrNull() ?: return@flatMap null
            return@flatMap TutorRepositoryImpl
                .get(listOf(otherParticipantId))
                .toObservable()
                .map { tutorById ->
                    ConversationWithTutor(conversation, tutorById.getValue(otherParticipantId))
                }
                .materialize()
                .filter { notification -> notification.isOnNext }
                .map { notification -> notification.value!! }
        }.subscribe { tutor ->
            if (tutor == null) return@subscribe
            // Works on a mutable copy of the rows loaded so far; if none are loaded, only the
            // invalidation and count refresh below run.
            val list = conversationList.value?.snapshot()?.toMutableList()
            if (list != null) {
                // Finds the existing row with the same conversation id so the update replaces it
                // instead of appearing twice.
                val indexOfTutor = list.run {
                    var index = -1
                    for (i in indices) {
                        val conversationWithTutor: ConversationWithTutor = this[i]
                        if (tutor.conversation.id == conversationWithTutor.conversation.id) {
                            index = i
                            break
                        }
                    }
                    return@run index
                }
                if(indexOfTutor > -1) {
                    list.removeAt(indexOfTutor)
                }
                // Inserts before the first row whose lastUpdate is not newer, keeping newest
                // first: rows at [10, 7, 3] with an update at 8 give index 1 and [10, 8, 7, 3].
                // With no such row, or no lastUpdate on the update, it is appended.
                val indexOfTutorResult = list.run {
                    var index = -1
                    for (i in indices) {
                        val conversationWithTutor: ConversationWithTutor = this[i]
                        val comparison = tutor.conversation.lastUpdate?.compareTo(conversationWithTutor.conversation.lastUpdate)
                        if (comparison != null && comparison >= 0) {
                            index = i
                            break
                        }
                    }
                    return@run index
                }
                if(indexOfTutorResult > -1) {
                    list.add(indexOfTutorResult, tutor)
                } else {
                    list.add(tutor)
                }

                // After the factory holds the reordered list, invalidating the current data source
                // makes LivePagedListBuilder ask the factory for a new one.
                dataSourceFactory.setUpdatedSnapshot(list)
            }
            (dataSourceFactory.puffinConversationDataSource.value)?.invalidate()

            // Runs for every update that reaches this point, whether or not a list was loaded.
            triggerRefreshPuffinMessageCount()
        })
    }

    /**
     * Launched in viewModelScope, so the refresh is cancelled if the view model is cleared.
     */
    private fun triggerRefreshPuffinMessageCount() {
        viewModelScope.launch {
            messageCountObserver.refreshPuffinCount()
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
