/*
 * RxJava predicate that passes only false flags, meaning screen sharing has stopped.
 */
package com.quavavex.quavavex.viewmodel

import io.reactivex.functions.Predicate

internal object ScreenSharingStoppedFilter : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t.not()
    }
}
