/*
 * Calls the wrapped ownerProducer on every invocation and does not cache the owner it returns.
 */
package com.quavavex.feature.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSource(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
