package com.quavavex.ws.watch.watchable

import com.quavavex.ws.watch.model.WatchableModel

/**
 * The collections a watcher can watch.
 */
interface WatchableProvider {
    fun provide(): List<WatchableModel>
}
