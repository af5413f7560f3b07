/*
 * Listens to a websocket watcher for updates to one inbox document and republishes each one as an
 * IterableInbox on inboxObserver. Constructing it subscribes to the watcher's responses and
 * registers the watch. connect() opens the socket, and disconnect() unwatches, closes the socket
 * and drops the subscription.
 */
package com.quavavex.quavavex

import android.util.Log
import com.quavavex.quavavex.model.IterableInbox
import com.quavavex.quavavex.watch.WebsocketWatchable
import com.quavavex.quavavex.watch.model.WatchResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class IterableInboxObserver(
    private val watcher: WebsocketWatchable,
    inboxId: String
) {

    /**
     * As a PublishSubject, it gives each subscriber only the inboxes that arrive after that
     * subscriber joins.
     */
    val inboxObserver: PublishSubject<IterableInbox> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(watcher.watchResponse.subscribe { watchResponse ->
            process(watchResponse)
        })
        watcher.watch("iterable_inboxs", listOf(inboxId))
    }

    fun connect() {
        watcher.connect()
    }

    fun disconnect() {
        watcher.unwatchAll(IterableInbox.collection)
        watcher.disconnect()
        compositeDisposable.clear()
    }

    // Process the watch response as it comes in from the WebSocket
    private fun process(watchResponse: WatchResponse) {
        // Responses with no document are dropped. Documents from other collections, or documents
        // that are not IterableInbox instances, never reach inboxObserver.
        if (watchResponse.result?.document != null) {
            if (watchResponse.result?.collection == IterableInbox.collection) {
                val inbox = watchResponse.result?.document as? IterableInbox
                inbox?.let {
                    inboxObserver.onNext(it)
                }
            } else {
                Log.d("Quavavex", "Watch response model unused")
            }
        }
    }
}
