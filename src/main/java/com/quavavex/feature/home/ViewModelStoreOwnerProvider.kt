package com.quavavex.feature.home

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the ViewModelStoreOwner used by the ViewModel delegate. */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
