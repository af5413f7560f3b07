package com.quavavex.subfeature.skillpracticequiz

// Maps a list index to the key produced for that index and its item.
class ItemsIndexedKeyLambda(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; there is no bounds check.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
