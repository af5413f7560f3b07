/*
 * Turns a two-argument key function into a key lookup by index only.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

private class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
