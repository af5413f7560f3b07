/*
 * Builds a new PuffinConversationDataSource each time the paging library calls create(), passing
 * in the user id, the web socket manager's conversation stream and the last snapshot set here.
 * Each new source is published through puffinConversationDataSource so observers can reach the
 * current one. Calling setUpdatedSnapshot before the next create() makes that source serve the
 * snapshot from loadInitial.
 */
package com.quavavex.quavavex.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quavavex.quavavex.ConversationWithTutor
import com.quavavex.quavavex.model.PuffinConversationWSManager

class PuffinConversationDataSourceFactory(private val puffinConversationWSManager: PuffinConversationWSManager,
                                          private val userId: String) : DataSource.Factory<String, ConversationWithTutor>() {

    /**
     * Holds the latest source made by create(); an older source is replaced, not kept.
     */
    private val _puffinConversationDataSource = MutableLiveData<PuffinConversationDataSource>()
    val puffinConversationDataSource: LiveData<PuffinConversationDataSource>
        get() = _puffinConversationDataSource

    /**
     * Never cleared once set, so every later create() hands over the same snapshot until it is
     * replaced.
     */
    private var updatedSnapshot: List<ConversationWithTutor>? = null

    override fun create(): DataSource<String, ConversationWithTutor> {
        // postValue can be called from any thread and delivers the value on the main thread.
        return PuffinConversationDataSource(userId, updatedSnapshot, puffinConversationWSManager.puffinConversationsObservable)
                .also { _puffinConversationDataSource.postValue(it) }
    }

    fun setUpdatedSnapshot(snapshot: List<ConversationWithTutor>) {
        updatedSnapshot = snapshot
    }
}
