/*
 * RxJava predicate that passes a Chat only when its tutor stream id is non-null and not blank.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Chat

import io.reactivex.functions.Predicate

internal object TutorStreamIdPresentFilter : Predicate<Chat> {
    override fun test(t: Chat): Boolean {
        return t.tutorStreamId.isNullOrBlank().not()
    }
}
