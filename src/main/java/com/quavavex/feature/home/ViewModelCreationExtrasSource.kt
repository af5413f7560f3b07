/*
 * Picks CreationExtras in a fixed order: the producer's result, then the owner's defaults if it
 * implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.quavavex.feature.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * ownerDelegate.value is read only when extrasProducer is null, so no producer and a plain
     * owner yields Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
