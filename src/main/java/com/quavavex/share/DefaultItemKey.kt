/*
 * Key function that ignores its item and always returns null.
 */
package com.quavavex.share

private object DefaultItemKey : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
