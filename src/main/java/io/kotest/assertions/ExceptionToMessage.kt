/*
 * Uses an AssertionError's message when present, otherwise the throwable's toString.
 */
package io.kotest.assertions

fun exceptionToMessage(t: Throwable): String {
   return when (t) {
      is AssertionError -> t.message ?: t.toString()
      else -> t.toString()
   }
}
