/*
 * RxJava predicate that lets only true values through a Boolean stream.
 */
package com.quavavex.quavavex.viewmodel

import io.reactivex.functions.Predicate

internal object IsTrue : Predicate<Boolean> {
  override fun test(it: Boolean) = it
}
