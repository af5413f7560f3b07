/*
 * Content-type lookup that always answers null, though an out-of-range index throws.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

class IndexedItemContentType(
    private val items: List<Any?>
) : (Int) -> String? {
    override fun invoke(index: Int): String? {
        items[index]
        return null
    }
}
