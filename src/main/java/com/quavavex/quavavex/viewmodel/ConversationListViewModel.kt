/*
 * Exposes a paged list of conversations, each paired with a tutor, and keeps it current from
 * socket pushes. LivePagedListBuilder reads from a data source factory that wraps the socket
 * manager. Each pushed conversation that has another participant is joined to that participant's
 * tutor record and spliced into a copy of the current snapshot, which is kept newest lastUpdate
 * first. The copy is handed back to the factory and the live source is invalidated so that a new
 * page list loads.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.ConversationWithTutor
import com.quavavex.quavavex.data.PuffinConversationDataSourceFactory
import com.quavavex.quavavex.data.TutorRepositoryImpl
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.PuffinConversationWSManager
import com.quavavex.quavavex.navigation.routers.ConversationListRouter
import javax.inject.Inject

class ConversationListViewModel @Inject constructor(
    private var router: ConversationListRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {
    /**
     * Created here rather than injected; the data source factory and the push subscription both
     * use it, and onCleared closes it.
     */
    private var puffinConversationWSManager = PuffinConversationWSManager(userSessionManager)
    var conversationList: LiveData<PagedList<ConversationWithTutor>>

    init {
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        // Falls back to an empty string when there is no display user.
        val userId = displayUser?.userId ?: ""
        val sourceFactory = PuffinConversationDataSourceFactory(puffinConversationWSManager, userId)
        conversationList = LivePagedListBuilder<String, ConversationWithTutor>(sourceFactory, config).build()

        // Must run after conversationList is assigned, because the push handler reads its current
        // value.
        subscribeToWS(sourceFactory)
    }

    fun onEvent(event: ConversationListEvent) {
        when (event) {
            is ConversationListEvent.ConversationClicked -> {
                // Both objects reach the router as JSON strings; after onCleared the router is
                // null and a click does nothing.
                val gson = QuavavexClient.getGsonWithBindings()
                router?.onConversationClicked?.invoke(
                    gson.toJson(event.tutor),
                    gson.toJson(event.conversation)
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        router = null
        puffinConversationWSManager.close()
    }

    private fun subscribeToWS(sourceFactory: PuffinConversationDataSourceFactory) {
        compositeDisposable.add(puffinConversationWSManager.singleConversationUpdateObservable
            .filter { conversation -> conversation.getOtherParticipantIds(displayUser?.userId ?: "").any() }
            .flatMap { conversation ->
                val userId = displayUser?.userId ?: ""
                // Conversations without another participant are filtered out above, because first()
                // throws on an empty list.
                val tutorId = conversation.getOtherParticipantIds(userId).first()
                // materialize followed by keeping only onNext drops the lookup's error and
                // completion, so a failed or empty tutor lookup skips this push instead of ending
                // the whole subscription.
                TutorRepositoryImpl
                    .get(listOf(tutorId)).toObservable()
                    .filter { tutorById -> tutorById.containsKey(tutorId) }
                    .map { tutorById -> ConversationWithTutor(conversation, tutorById.getValue(tutorId)) }
                    .materialize()
                    .filter { notification -> notification.isOnNext }
                    .map { notification -> notification.value!! }
            }
            .subscribe { conversationWithTutor ->
                val snapshot = conversationList.value?.snapshot()
                // With no page list loaded yet there is nothing to splice into.
                snapshot?.let {
                    val newSnapshot = it.toMutableList()
                    var insertedConvo = false

                    // Check for existing conversation
                    for (oldConvoIdx in newSnapshot.indices) {
                        if (conversationWithTutor.conversation.id == newSnapshot[oldConvoIdx].conversation.id) {
                            // Remove old convo or new convo will appear twice
                            newSnapshot.removeAt(oldConvoIdx)
                            break
                        }
                    }

                    // Find correct location for conversation
                    for (i in newSnapshot.indices) {
                        // Inserts before the first entry that is not newer; for example,
                        // lastUpdate values 30, 20, 10 and a new 25 give 30, 25, 20, 10, and a tie
                        // goes ahead of the existing entry.
                        if (conversationWithTutor.conversation.lastUpdate >= newSnapshot[i].conversation.lastUpdate) {
                            newSnapshot.add(i, conversationWithTutor)
                            insertedConvo = true
                            break
                        }
                    }
                    // Reached when the new conversation is older than every entry or the list is
                    // empty.
                    if (!insertedConvo) {
                        newSnapshot.add(conversationWithTutor)
                    }

                    sourceFactory.setUpdatedSnapshot(newSnapshot)
                }

                // Invalidating the current source makes the paged list ask the factory for a new
                // one; this runs whether or not a snapshot was rebuilt.
                sourceFactory.puffinConversationDataSource.value?.invalidate()
            })
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
