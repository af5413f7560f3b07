/*
 * Sealed set of data-less singletons, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.quavavex.featuredump.kids.viewmodel

sealed interface AddKidEffect {
    data object NameTooLong : AddKidEffect

    data object InvalidChar : AddKidEffect

    data object BlankName : AddKidEffect

    data object InvalidAgeRange : AddKidEffect

    data object NetworkError : AddKidEffect
}
