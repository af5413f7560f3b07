/*
 * The server module defaults DEBUG to staging, and the other build types to production.
 */
package com.quavavex.environment

enum class BuildType {
    DEBUG,
    RELEASE,
    PRODUCTION,
}
