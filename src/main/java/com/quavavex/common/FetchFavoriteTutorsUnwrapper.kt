/*
 * Returns the list of favorite tutors held in the result property of the client Result, with the
 * list passed through unchanged.
 */
package com.quavavex.common

internal object FetchFavoriteTutorsUnwrapper :
    (QuavavexClient.Result<List<QuavavexClient.FavoriteTutor>>) -> List<QuavavexClient.FavoriteTutor> {
    override fun invoke(it: QuavavexClient.Result<List<QuavavexClient.FavoriteTutor>>): List<QuavavexClient.FavoriteTutor> {
        return it.result
    }
}
