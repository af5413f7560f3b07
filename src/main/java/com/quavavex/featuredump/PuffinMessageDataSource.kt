/*
 * Pages a conversation's message parts for the Paging library, keyed by message id. The first page
 * comes from the given snapshot if there is one; otherwise it comes from the first list the
 * websocket observable emits, and the call blocks until that list arrives. Later pages are fetched
 * synchronously from Webservice, starting at the last loaded key. Both paths convert messages with
 * getContainersFromPuffinMessages. Each failure passes onLoadError a lambda that repeats the same
 * call with the same params and callback.
 */
package com.quavavex.featuredump

import androidx.paging.ItemKeyedDataSource
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.MessagePartContainer
import com.quavavex.legacycommon.model.PuffinMessage
import io.reactivex.Observable
import java.io.IOException
import timber.log.Timber

/**
 * Passed as the order argument of every loadAfter request.
 */
private const val REVERSE_SORT = -1

class PuffinMessageDataSource(
    private val conversationId: String,
    private val updatedSnapshot: List<MessagePartContainer>?,
    private val messagesFromWSObservable: Observable<List<PuffinMessage>>
) : BaseItemKeyedDataSource<String, MessagePartContainer>() {

    companion object {
        /**
         * Passed to onValuesLoaded for the initial page in both branches, whatever number of
         * containers was actually delivered.
         */
        const val WS_INITIAL_LOAD_SIZE = 50
        /**
         * A message with multiple attachments becomes one container per part. For example, message
         * A with three parts yields three single-part containers, each carrying A's id, sender,
         * read-receipt flag and date. A message without multiple attachments keeps all its parts
         * in one container. An empty input returns an empty list.
         */
        fun getContainersFromPuffinMessages(messages: List<PuffinMessage>): List<MessagePartContainer> {
            val result = arrayListOf<MessagePartContainer>()
            messages.forEach { puffinMessage ->
                if (puffinMessage.hasMultipleAttachments()) {
                    puffinMessage.messageParts.forEach { messagePart ->
                        val container = listOf(messagePart)
                        result.add(MessagePartContainer(container, puffinMessage.id, puffinMessage.senderId, puffinMessage.supportsReadReceipts, puffinMessage.date))
                    }
                } else {
                    result.add(MessagePartContainer(puffinMessage.messageParts, puffinMessage.id, puffinMessage.senderId, puffinMessage.supportsReadReceipts, puffinMessage.date))
                }
            }
            return result
        }
    }

    /**
     * Containers split from one message share its messageId and so share one key. loadAfter sends
     * the key it receives as startAt.
     */
    override fun getKey(item: MessagePartContainer): String {
        return item.messageId
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<MessagePartContainer>
    ) {
        onLoad()

        // A snapshot from the factory takes priority, so a rebuilt source skips waiting on the
        // websocket.
        if (updatedSnapshot != null) {
            callback.onResult(updatedSnapshot)
            onValuesLoaded(updatedSnapshot, WS_INITIAL_LOAD_SIZE)
        } else {
            // take(1) makes blockingSubscribe return after the first list or an error. The factory
            // passes the manager's BehaviorSubject, so a list that has already arrived is
            // delivered at once.
            messagesFromWSObservable.take(1).blockingSubscribe({ puffinMessages: List<PuffinMessage> ->
                val containers = getContainersFromPuffinMessages(puffinMessages)
                callback.onResult(containers)
                onValuesLoaded(containers, WS_INITIAL_LOAD_SIZE)
            }, {
                onLoadError {
                    loadInitial(params, callback)
                }
            })
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<MessagePartContainer>
    ) {
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<MessagePartContainer>) {
        onLoad()
        try {
            // execute() runs the request on the calling thread. startAt is the key of the last
            // loaded item, and the server returns up to requestedLoadSize messages in the order
            // given by REVERSE_SORT.
            val response = Webservice.fetchPuffinMessages(
                conversationId = conversationId,
                limit = params.requestedLoadSize,
                order = REVERSE_SORT,
                startAt = params.key
            ).execute()
            if (response.isSuccessful) {
                val listResponse = response.body()
                val puffinMessages = listResponse?.result
                // A successful response with no body or no result is handled the same way as an
                // unsuccessful one.
                if (puffinMessages != null) {
                    val containers = getContainersFromPuffinMessages(puffinMessages)
                    onValuesLoaded(containers, params.requestedLoadSize)
                    callback.onResult(containers)
                } else {
                    onLoadError {
                        loadAfter(params, callback)
                    }
                }
            } else {
                onLoadError {
                    loadAfter(params, callback)
                }
            }
        } catch (error: RuntimeException) {
            // RuntimeException covers building the request and decoding the body. IOException
            // below covers transport failures. Both paths log and hand off the same retry lambda.
            Timber.d("error creating request or decoding response for puffin messages")
            onLoadError {
                loadAfter(params, callback)
            }
        } catch (ex: IOException) {
            Timber.d("server error while fetching puffin messages")
            onLoadError {
                loadAfter(params, callback)
            }
        }
    }
}
