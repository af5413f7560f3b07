package com.quavavex.feature.onboarding

// Uses the owner's default factory when it has one, otherwise the fragment's.
class DefaultViewModelFactoryLambda(
    private val thisViewModels: androidx.fragment.app.Fragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner only when a factory is requested, not at
        // construction.
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
