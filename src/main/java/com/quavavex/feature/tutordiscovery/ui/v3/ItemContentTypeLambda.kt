package com.quavavex.feature.tutordiscovery.ui.v3

/**
 * Every index maps to a single null content type.
 */
private class ItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    // Items carry no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
