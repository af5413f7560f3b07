/*
 * Pages one conversation's messages as MessagePartContainer items keyed by message id. The first
 * page comes from a given snapshot when there is one, otherwise from the first list the web socket
 * observable emits. Later pages are fetched from the server after the last loaded key, in
 * REVERSE_SORT order, and loadBefore loads nothing. Each load calls onLoad first, then either
 * onValuesLoaded with the items and a page size, or onLoadError with a lambda that repeats the
 * same load.
 */
package com.quavavex.quavavex.data

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.quavavex.quavavex.model.MessagePartContainer
import com.quavavex.quavavex.model.PuffinMessage

import io.reactivex.Observable

import java.io.IOException

class PuffinMessageDataSource(private val conversationId: String,
                              private val updatedSnapshot: List<MessagePartContainer>?,
                              private val messagesFromWSObservable: Observable<List<PuffinMessage>>)
    : BaseItemKeyedDataSource<String, MessagePartContainer>() {

    /**
     * A message split by getContainersFromPuffinMessages yields several containers with this same
     * key.
     */
    override fun getKey(item: MessagePartContainer): String {
        return item.messageId
    }

    override fun loadInitial(params: LoadInitialParams<String>,
                             callback: LoadInitialCallback<MessagePartContainer>) {
        onLoad()

        updatedSnapshot?.let {
            // when we start a new data source
            callback.onResult(it)
            // The reported size is WS_INITIAL_LOAD_SIZE whatever the snapshot's length.
            onValuesLoaded(updatedSnapshot, WS_INITIAL_LOAD_SIZE)

            return
        }

        // blockingSubscribe holds the calling thread until the first list arrives or the stream
        // fails; take(1) ends the subscription after that one list.
        messagesFromWSObservable.take(1)
                .blockingSubscribe({ list ->
                    list.let { messages ->
                        getContainersFromPuffinMessages(messages).also {
                            // good to go!
                            callback.onResult(it)
                            onValuesLoaded(it, WS_INITIAL_LOAD_SIZE)
                        }
                    }
                }, { onLoadError { loadInitial(params, callback) } })
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<MessagePartContainer>) {
        onLoad()

        try {
            // params.key is the messageId of the last loaded container, so the server returns the
            // next page past it.
            val response = Webservice.fetchPuffinMessages(
                    conversationId,
                    params.requestedLoadSize,
                    REVERSE_SORT,
                    params.key
            ).execute()

            if (response.isSuccessful) {
                response.body()?.result?.let { messages ->
                    // good to go!
                    getContainersFromPuffinMessages(messages)
                            .also {
                                // Here onValuesLoaded runs before callback.onResult, the opposite
                                // order from loadInitial.
                                onValuesLoaded(it, params.requestedLoadSize)
                                callback.onResult(it)
                            }
                } ?: onLoadError { loadAfter(params, callback) }
            } else {
                // Failed responses and exceptions all hand onLoadError a retry with the same
                // params. A null body or result does the same.
                onLoadError { loadAfter(params, callback) }
            }
        } catch (error: RuntimeException) {
            // RuntimeException covers failures both in building the request and in decoding the
            // body.
            Log.d("Quavavex", "error creating request or decoding response for puffin messages")
            onLoadError { loadAfter(params, callback) }
        } catch (error: IOException) {
            Log.d("Quavavex", "server error while fetching puffin messages")
            onLoadError { loadAfter(params, callback) }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<MessagePartContainer>) { }

    companion object {
        // page size reported for loads coming from the web socket
        const val WS_INITIAL_LOAD_SIZE = 50

        /**
         * Passed as the sort argument of every server fetch.
         */
        private const val REVERSE_SORT = -1 // descending order value

        /**
         * Flattens messages into containers in their original order. A message with multiple
         * attachments and three parts gives three containers, each with one part and the message's
         * id, sender, read-receipt flag and date; any other message gives one container with all
         * its parts.
         */
        fun getContainersFromPuffinMessages(messages: List<PuffinMessage>): List<MessagePartContainer> {
            return ArrayList<MessagePartContainer>().also { containerList ->
                messages.forEach { message ->
                    if (message.hasMultipleAttachments()) {
                        message.messageParts.forEach {
                            containerList.add(
                                    MessagePartContainer(
                                            listOf(it),
                                            message.id,
                                            message.senderId,
                                            message.supportsReadReceipts,
                                            message.date
                                    )
                            )
                        }
                    } else {
                        containerList.add(
                                MessagePartContainer(
                                        message.messageParts,
                                        message.id,
                                        message.senderId,
                                        message.supportsReadReceipts,
                                        message.date
                                )
                        )
                    }
                }
            }
        }
    }
}
