/*
 * RxJava combiner that returns the publisher stream ID and ignores the Boolean from the other
 * source.
 */
package com.quavavex.quavavex.viewmodel

import io.reactivex.functions.BiFunction

internal object SelectStreamId :
  BiFunction<String, Boolean, String> {

  override fun apply(
    publisherStreamId: String,
    unused: Boolean
  ): String {
    return publisherStreamId
  }
}
