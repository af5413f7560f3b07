package com.quavavex.quavavex.data

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.quavavex.quavavex.ConversationWithTutor
import com.quavavex.quavavex.model.PuffinConversation

import io.reactivex.Observable

import java.io.IOException

/**
 * Pages conversations keyed by conversation id, each paired with the tutor who is the other
 * participant. Loading starts from a snapshot, then the web socket, then the server.
 */
class PuffinConversationDataSource(private val userId: String,
                                   private val updatedSnapshot: List<ConversationWithTutor>?,
                                   private val conversationsFromWSObservable: Observable<List<PuffinConversation>>)
    : ItemKeyedDataSource<String, ConversationWithTutor>() {

    private val tutorRepository: TutorRepository = TutorRepositoryImpl

    /**
     * This id comes back as params.key in loadAfter, so the server continues the page after this
     * conversation.
     */
    override fun getKey(item: ConversationWithTutor): String {
        return item.conversation.id
    }

    override fun loadInitial(params: LoadInitialParams<String>,
                             callback: LoadInitialCallback<ConversationWithTutor>) {
        // A non-null snapshot is returned as-is, so neither the socket nor the server is queried.
        updatedSnapshot?.let {
            // this is only when we're initializing the data source from an existing snapshot
            // rather than the network
            return callback.onResult(it)
        }

        val convos = try {
            // Takes the latest list only if the subject replays one on subscribe, as a
            // BehaviorSubject does; otherwise first() throws NoSuchElementException, which
            // triggers the server fallback.
            val latest = ArrayList<List<PuffinConversation>>(1)
            conversationsFromWSObservable.take(1).subscribe({ latest.add(it) }, {}).dispose()
            latest.first()
        } catch (error: NoSuchElementException) {
            Log.d("Quavavex", "unable to fetch puffin convos from WS: ${error.message ?: ""}")

            // fallback onto the server
            try {
                Webservice.PuffinConversations.fetch(params.requestedLoadSize,
                        REVERSE_SORT).execute().body()?.result

            } catch (error: IOException) {
                Log.d("Quavavex", "unable to fetch puffin convos from server: ${error.message ?: ""}")
                null
            }
        }

        // Null means both the socket and the server failed. The whole load then reruns with the
        // same params, with no delay or attempt limit.
        if (convos == null) {
            loadInitial(params, callback)  // retry if failed
            return
        }

        convos
                .mapNotNull {
                    // all puffin conversations are 1 on 1
                    it.getOtherParticipantIds(userId).firstOrNull()
                }
                .let { tutorIds ->

                    try {
                        // fetch all tutors for all puffin conversations
                        val tutorMap = tutorRepository.get(tutorIds, false).blockingGet()

                        // good to go!
                        convos.mapNotNull {
                            // A conversation with no other participant, or whose tutor the
                            // repository did not return, is left out.
                            val tutorId = it.getOtherParticipantIds(userId).firstOrNull()
                            tutorMap[tutorId]?.let { tutor -> ConversationWithTutor(it, tutor) }
                        }
                                .let { callback.onResult(it) }
                    } catch (e: RuntimeException) {
                        Log.d("Quavavex", "unable to fetch tutors for puffin conversations")
                    }
                }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<ConversationWithTutor>) {
        try {
            val response = Webservice.PuffinConversations.fetch(params.requestedLoadSize, REVERSE_SORT, params.key).execute()
            if (response.isSuccessful) {
                // Unlike loadInitial, this drops conversations lacking lastMessage or lastUpdate
                // before the tutor lookup.
                response.body()?.result
                        // required to have last update and last message
                        ?.filter { it.lastMessage != null && it.lastUpdate != null }
                        ?.let { loadedConvos ->
                            loadedConvos
                                    .mapNotNull {
                                        // all puffin conversations are 1 on 1
                                        it.getOtherParticipantIds(userId).firstOrNull()
                                    }
                                    .let { tutorIds ->
                                        // fetch all tutors for all puffin conversations
                                        tutorRepository.get(tutorIds, false).blockingGet()
                                    }.let { tutorMap ->
                                        // good to go!
                                        loadedConvos.mapNotNull {
                                            // A conversation with no other participant, or
                                            // whose tutor is missing from tutorMap, is left out.
                                            val tutorId = it.getOtherParticipantIds(userId).firstOrNull()
                                            tutorMap[tutorId]?.let { tutor -> ConversationWithTutor(it, tutor) }
                                        }
                                                .let { callback.onResult(it) }
                                    }
                        }
            } else {
                Log.d("Quavavex", "unable to fetch conversations, error code: ${response.code()}")
            }
        } catch (error: IOException) {
            Log.d("Quavavex", "unable to fetch puffin conversations", error)

        } catch (error: RuntimeException) {
            Log.d("Quavavex", "error parsing response from puffin conversation", error)
        }
    }

    /**
     * Pages only extend forward from the newest conversation, so there is nothing to load before.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<ConversationWithTutor>) {
        return
    }

    companion object {
        /**
         * Passed as the sort argument so the newest entries come first.
         */
        private const val REVERSE_SORT = -1 // descending order value
    }
}
