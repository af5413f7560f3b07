/*
 * RxJava predicate that passes a Chat only when its screen-share stream id list is non-null and
 * non-empty.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Chat

import io.reactivex.functions.Predicate

internal  object ScreenShareIdsPresentFilter : Predicate<Chat> {
    override fun test(t: Chat): Boolean {
        return t.screenshareStreamIds.isNullOrEmpty().not()
    }
}
