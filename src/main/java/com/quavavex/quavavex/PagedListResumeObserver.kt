/*
 * Holds one paged message list and, on every ON_RESUME of the lifecycle it observes, passes that
 * same list to the messages fragment it reaches through three owner links.
 */
package com.quavavex.quavavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import com.quavavex.quavavex.model.MessagePartContainer

class PagedListResumeObserver(
    private val owner: PagedListObserver,
    private val data: PagedList<MessagePartContainer>
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        owner.owner.owner.messagesFragment.onPagedListUpdate(data)
    }
}
