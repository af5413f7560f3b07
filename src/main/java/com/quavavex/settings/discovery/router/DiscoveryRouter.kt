/*
 * Bundles two no-argument navigation callbacks supplied by the caller.
 */
package com.quavavex.settings.discovery.router

class DiscoveryRouter(
    val onStudyReport: () -> Unit,
    val onVerifyPhone: () -> Unit,
)
