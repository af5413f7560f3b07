/*
 * RxJava map step that turns a Chat into its list of screen-share stream ids.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Chat

import io.reactivex.functions.Function

internal object ScreenShareIdsExtractor : Function<Chat, List<String>> {
    override fun apply(t: Chat): List<String> {
        return t.screenshareStreamIds
    }
}
