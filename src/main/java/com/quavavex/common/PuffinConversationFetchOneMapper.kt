/*
 * Extracts a single fetched PuffinConversation from the Result wrapper's result property and
 * returns it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.PuffinConversation

/** Returns result */
internal object PuffinConversationFetchOneMapper :
    Function1<Result<PuffinConversation>, PuffinConversation> {
    override operator fun invoke(it: Result<PuffinConversation>) = it.result
}
