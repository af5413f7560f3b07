/*
 * Runs assertions in soft mode, collects their failures, and throws them together at the end; a
 * nested call joins the outer soft block.
 */
package io.kotest.assertions

fun <T> assertSoftly(assertions: () -> T): T {
   // Inside an outer soft block, errors stay collected and are thrown by that outer call.
   return if (errorCollector.getCollectionMode() == ErrorCollectionMode.Soft) {
      assertions() // already in a soft assertion so continue on
   } else {
      errorCollector.setCollectionMode(ErrorCollectionMode.Soft)
      try {
         val result = assertions()
         errorCollector.throwCollectedErrors()
         result
      } finally {
         // Resetting to Hard in finally restores immediate failures even when the block throws.
         errorCollector.setCollectionMode(ErrorCollectionMode.Hard)
      }
   }
}

/**
 * Runs with t as receiver and argument, and returns t.
 */
fun <T> assertSoftly(t : T, assertions: T.(T) -> Unit) : T {
   if (errorCollector.getCollectionMode() == ErrorCollectionMode.Soft) {
      t.assertions(t) // already in an assertSoftly block so continue on
   } else {
      errorCollector.setCollectionMode(ErrorCollectionMode.Soft)
      try {
         t.assertions(t)
         errorCollector.throwCollectedErrors()
      } finally {
         errorCollector.setCollectionMode(ErrorCollectionMode.Hard)
      }
   }
   return t
}
