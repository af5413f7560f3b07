/*
 * Holds the one action of the refer-a-friend card: its click.
 */
package com.quavavex.feature.home.referafriend

data class ReferAFriendCardRouter(
    val onReferAFriendClick: () -> Unit,
)
