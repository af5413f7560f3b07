package com.quavavex.subfeature.skillpracticequiz

// Default content type: the item is looked up, but the content type is always null.
class ItemsIndexedContentTypeLambda(
    val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The unused lookup still throws for an out-of-range index.
        items[index]
        return null
    }
}
