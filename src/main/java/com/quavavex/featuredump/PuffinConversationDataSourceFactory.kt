/*
 * Builds a new PuffinConversationDataSource whenever the paging library asks, giving it the
 * current snapshot and the socket manager's conversation list subject, and publishes each new
 * source through LiveData so observers can reach the current one. A snapshot set with
 * setUpdatedSnapshot becomes the first page of every source created after it.
 */
package com.quavavex.featuredump

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

class PuffinConversationDataSourceFactory(
        private val puffinConversationWSManager: PuffinConversationWSManager,
        private val userId: String
) : DataSource.Factory<String, ConversationWithTutor>() {

    /**
     * Conversations used to populate new [PuffinConversationDataSource] instances instead of fetching them.
     */
    private var updatedSnapshot: List<ConversationWithTutor>? = null
    private val _puffinConversationDataSource = MutableLiveData<PuffinConversationDataSource>()
    val puffinConversationDataSource: LiveData<PuffinConversationDataSource>
        get() = _puffinConversationDataSource

    override fun create(): DataSource<String, ConversationWithTutor> {
        val source = PuffinConversationDataSource(
                userId,
                updatedSnapshot,
                puffinConversationWSManager.puffinConversationsObservable
        )
        // postValue is used because create can run off the main thread; observers see the new
        // source only after the main-thread hop.
        _puffinConversationDataSource.postValue(source)
        return source

    }

    fun setUpdatedSnapshot(snapshot: List<ConversationWithTutor>) {
        // The snapshot stays in place for every later create until another one replaces it.
        updatedSnapshot = snapshot
    }
}
