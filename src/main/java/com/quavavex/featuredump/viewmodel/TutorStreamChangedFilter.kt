/*
 * A predicate that keeps only chats whose tutor stream id is neither null nor blank.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat

private object TutorStreamChangedFilter : Function1<Chat, Boolean> {
    override operator fun invoke(it: Chat): Boolean {
        return !it.tutorStreamId.isNullOrBlank()
    }
}
