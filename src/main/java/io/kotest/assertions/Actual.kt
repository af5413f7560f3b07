package io.kotest.assertions

import io.kotest.assertions.show.Printed

/**
 * Wraps the printed form of an actual value.
 */
data class Actual(val value: Printed)
