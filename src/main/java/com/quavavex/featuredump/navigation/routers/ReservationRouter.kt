/*
 * Exits of the reservation screen: buying minutes or opening tutor discovery.
 */
package com.quavavex.featuredump.navigation.routers

data class ReservationRouter(
    val onBuyMinutesClicked: () -> Unit,
    val goToTutorDiscovery: () -> Unit,
)
