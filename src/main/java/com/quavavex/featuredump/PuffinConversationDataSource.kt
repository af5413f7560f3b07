/*
 * Supplies pages of conversations, each paired with the tutor who is the first other participant,
 * to the paging library, keyed by conversation id. The first page comes from a snapshot handed in
 * at construction, or else from the latest list replayed by the socket observable, or else from a
 * blocking server fetch. Later pages always come from the server, starting after the last loaded
 * key. Both load paths fetch tutors in one blocking batch and drop any conversation whose first
 * other participant has no id or no tutor found.
 */
package com.quavavex.featuredump

import androidx.paging.ItemKeyedDataSource
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorRepository
import com.quavavex.legacycommon.data.TutorRepositoryImpl
import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.Tutor
import io.reactivex.Observable
import timber.log.Timber
import java.io.IOException
import java.util.NoSuchElementException

class PuffinConversationDataSource(
        private val userId: String,
        private val updatedSnapshot: List<ConversationWithTutor>?,
        private val conversationsFromWSObservable: Observable<List<PuffinConversation>>
) : ItemKeyedDataSource<String, ConversationWithTutor>() {

    /**
     * TutorRepositoryImpl is referenced as an object here, so every data source uses that same
     * repository instance.
     */
    private val tutorRepository: TutorRepository = TutorRepositoryImpl

    /**
     * This id is what the paging library hands back as params.key in loadAfter, where it serves as
     * the server's cursor.
     */
    override fun getKey(item: ConversationWithTutor): String {
        return item.conversation.id
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<ConversationWithTutor>) {
        // A snapshot is delivered as-is, with no tutor lookup or filtering; this is how a list set
        // on the factory becomes the first page.
        if (updatedSnapshot != null) {
            callback.onResult(updatedSnapshot)
            return
        }
        var fetchResult: List<PuffinConversation>? = null
        try {
            // Takes the latest list only if the subject replays one on subscribe, as a
            // BehaviorSubject does; otherwise the server is asked instead.
            val latest = ArrayList<List<PuffinConversation>>(1)
            // Subscribing and disposing at once only works because a replayed value reaches onNext
            // synchronously inside subscribe; an error from the subject goes to the logging
            // handler instead of being thrown.
            conversationsFromWSObservable.take(1).subscribe(
                { latest.add(it) },
                { e -> Timber.d("unable to fetch puffin convos from WS: ${e.message ?: ""}") }
            ).dispose()
            fetchResult = latest.firstOrNull()
        } catch(e: NoSuchElementException) {
            Timber.d("unable to fetch puffin convos from WS: ${e.message ?: ""}")
        }

        if(fetchResult == null) {
            try {
                // No key is passed, so this asks for the first page; a non-success response yields
                // a null body, which leaves fetchResult null just as an IOException does.
                val response = Webservice.PuffinConversations.fetch(params.requestedLoadSize, REVERSE_SORT).execute()
                fetchResult = response.body()?.result
            } catch (e: IOException) {
                Timber.d("unable to fetch puffin convos from server: ${e.message ?: ""}")
            }
        }

        if (fetchResult == null) {
            // Neither source returned conversations; try again
            loadInitial(params, callback)
            return
        }
        val tutorIds: List<String> =
            fetchResult.mapNotNull { fetchResult -> fetchResult.getOtherParticipantIds(userId)?.firstOrNull() }
        try {
            // Blocks the paging thread until the batch lookup returns a map from tutor id to
            // tutor; errors rethrown by blockingGet are RuntimeExceptions and land in the catch
            // below.
            val tutors: Map<String, Tutor> = tutorRepository[tutorIds, false].blockingGet()
            // Order is kept and unmatched conversations are dropped: with three conversations
            // whose tutors are A, B and an unknown C, the page holds two items.
            val result: List<ConversationWithTutor> = fetchResult
                .map { conversation ->
                    conversation.getOtherParticipantIds(userId)?.firstOrNull()?.let { tutorId ->
                        tutors[tutorId]?.let { tutor -> ConversationWithTutor(conversation, tutor) }
                    }
                }
                .filterNotNull()
            callback.onResult(result)
        } catch (e: RuntimeException) {
            Timber.d("unable to fetch tutors for puffin conversations")
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<ConversationWithTutor>) {
        try {
            // The key is the id of the last loaded conversation, so the server returns the page
            // that follows it.
            val response = Webservice.PuffinConversations.fetch(params.requestedLoadSize, REVERSE_SORT, params.key).execute()
            if (!response.isSuccessful) {
                Timber.d("unable to fetch conversations, error code: ${response.code()}")
                return
            }
            // A missing body or result ends the load without a callback.
            val nextResult = response.body()?.result ?: return
            // Unlike the first page from the server, later pages keep only conversations that have
            // both a last message and a last update time, the same rule the socket manager
            // applies.
            val tutorIds: List<String> =
                nextResult.filter { it.lastMessage != null && it.lastUpdate != null }
                    .mapNotNull {
                        it.getOtherParticipantIds(userId)?.firstOrNull()
                    }
            val tutors: Map<String, Tutor> = tutorRepository[tutorIds, false].blockingGet()
            val result: List<ConversationWithTutor> = nextResult.filter { it.lastMessage != null && it.lastUpdate != null }
                .map { conversation ->
                    conversation.getOtherParticipantIds(userId)?.firstOrNull()?.let { tutorId ->
                        tutors[tutorId]?.let { tutor -> ConversationWithTutor(conversation, tutor) }
                    }
                }
                .filterNotNull()
            callback.onResult(result)
        } catch (e: IOException) {
            Timber.d(e, "unable to fetch puffin conversations")
        } catch (e: RuntimeException) {
            Timber.d(e, "error parsing response from puffin conversation")
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<ConversationWithTutor>) {}

    companion object {
        /**
         * Passed as the sort argument of every server fetch in this class.
         */
        private const val REVERSE_SORT = -1
    }
}
