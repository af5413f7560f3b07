package com.quavavex.feature.pronunciation

/** An error that replaces the practice modal's content. */
sealed interface GeneralErrorState {
    data object GeneralError : GeneralErrorState
}
