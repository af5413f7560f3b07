/*
 * Exposes the display user directly and as an RxJava Observable.
 */
package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.User
import io.reactivex.Observable

interface DisplayUserHolder {
    val displayUser: User
    val displayUserObservable: Observable<User>
}
