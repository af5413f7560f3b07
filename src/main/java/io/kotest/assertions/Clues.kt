package io.kotest.assertions

/**
 * Add details to a failing assertion using a clue.
 *
 * The value provided as the clue is produced lazily, meaning if all assertions
 * passing then the clue value is not evaluated.
 */
inline fun <R> withClue(clue: Any, thunk: () -> R): R {
   // lazy caches the string, so the clue is built at most once however often it is read.
   val clueLazy = lazy { clue.toString() }
   try {
      errorCollector.pushClue { clueLazy.value.toString() }
      return thunk()
   } finally {
      // Popping in finally keeps the clue stack balanced when the thunk throws.
      errorCollector.popClue()
   }
}

inline fun <R> withClue(clue: Lazy<Any>, thunk: () -> R): R = try {
   errorCollector.pushClue { clue.value.toString() }
   thunk()
} finally {
   errorCollector.popClue()
}

/**
 * The receiver itself is the clue, built lazily.
 */
inline fun <T, R> T.asClue(block: (T) -> R): R {
   val clueLazy = lazy { this.toString() }
   try {
      errorCollector.pushClue { clueLazy.value.toString() }
      return block(this)
   } finally {
      errorCollector.popClue()
   }
}

inline fun <T> Iterable<T>.forEachAsClue(action: (T) -> Unit) = forEach {
   val clueLazy = lazy { it.toString() }
   try {
      errorCollector.pushClue { clueLazy.value.toString() }
      action(it)
   } finally {
      errorCollector.popClue()
   }
}
