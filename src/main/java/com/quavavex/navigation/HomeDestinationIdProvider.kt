/*
 * Declares one method that returns the id of the home navigation destination.
 */
package com.quavavex.navigation

interface HomeDestinationIdProvider {
    fun provide(): Int
}
