/*
 * Creates a fresh PuffinMessageDataSource on each create call. Each source receives the stored
 * snapshot and the manager's message observable, and is posted to LiveData so observers can reach
 * the latest one.
 */
package com.quavavex.featuredump

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quavavex.legacycommon.model.MessagePartContainer

class PuffinMessageDataSourceFactory(
    private val conversationId: String,
    private val puffinMessageWSManager: PuffinMessageWSManager,
) : DataSource.Factory<String, MessagePartContainer>() {

    private val _puffinMessageDataSource = MutableLiveData<PuffinMessageDataSource>()
    val puffinMessageDataSource: LiveData<PuffinMessageDataSource> = _puffinMessageDataSource
    /**
     * Once set, every source created afterwards uses this snapshot. Nothing here clears it back to
     * null.
     */
    private var updatedSnapshot: List<MessagePartContainer>? = null

    override fun create(): DataSource<String, MessagePartContainer> {
        val dataSource = PuffinMessageDataSource(conversationId, updatedSnapshot, puffinMessageWSManager.puffinMessagesObservable)
        // postValue delivers on the main thread later, so observers may see the new source after
        // create has already returned it.
        _puffinMessageDataSource.postValue(dataSource)
        return dataSource
    }

    fun setUpdatedSnapshot(snapshot: List<MessagePartContainer>) {
        updatedSnapshot = snapshot
    }
}
