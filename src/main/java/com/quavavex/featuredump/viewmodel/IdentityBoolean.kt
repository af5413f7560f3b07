package com.quavavex.featuredump.viewmodel

/** Identity function typed for booleans. */
internal object IdentityBoolean : (Boolean) -> Boolean {
    /**
     * Used as a predicate, only true values pass.
     */
    override fun invoke(it: Boolean): Boolean = it
}
