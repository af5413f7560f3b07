/*
 * Dagger module with no bindings of its own. Installing it pulls in the bindings of
 * InAppReviewModule.
 */
package com.quavavex.review.chinainapp.di;

@dagger.Module(
    includes = {
        InAppReviewModule.class
    }
)
public final class HiltWrapper_InAppReviewModule {
}
