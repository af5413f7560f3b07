/*
 * Builds a key by passing each index and its item to the key function.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
