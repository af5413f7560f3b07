/*
 * Produces ViewModel CreationExtras from an explicit producer, else from the owner's defaults,
 * else an empty set.
 */
package com.quavavex.featuredump

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@PublishedApi
internal class TutorsViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer exists; an owner without default extras
        // gives Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}
