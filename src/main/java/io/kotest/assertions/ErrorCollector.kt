package io.kotest.assertions

import io.kotest.mpp.stacktraces

/**
 * Returns a [String] representation of all the clue contexts contained within the current error collector.
 */
fun clueContextAsString(): String {
   return errorCollector.clueContext().let { clues ->
      if (clues.isNotEmpty())
         // Each clue is evaluated here, one per line, with a trailing newline so the message can
         // follow directly.
         clues.joinToString(separator = "\n", postfix = "\n", transform = { it() })
      else ""
   }
}

/**
 * Add the given [Throwable] to this [ErrorCollector].
 *
 * If this [ErrorCollector] is currently in hard failure mode, force the assertions to blow up immediately by
 * throwing the given [error].
 */
fun ErrorCollector.collectOrThrow(error: Throwable) {
   when (getCollectionMode()) {
      // collectOrThrow error for soft mode
      ErrorCollectionMode.Soft -> pushError(error)
      ErrorCollectionMode.Hard -> throw error
   }
}

fun ErrorCollector.throwCollectedErrors() {
   // turn to hard assertions mode so later failures throw straight away
   setCollectionMode(ErrorCollectionMode.Hard)

   // was all good, so we need to see if we have any collected exceptions
   val errors = errors()
   // Clearing before throwing leaves the collector empty for the next soft block.
   clear()

   // throw the single error, or all of them combined
   if (errors.isNotEmpty()) {
      // One error is rethrown as is; two or more are wrapped in MultiAssertionError.
      val error = if (errors.size == 1) errors[0] else MultiAssertionError(errors)
      stacktraces.cleanStackTrace(error)
      throw error
   }

}
