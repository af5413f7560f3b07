package com.quavavex.service.featureflag

/**
 * The flag calls beyond the generic ones; the app reads flags through the generic calls only.
 */
interface FeatureFlagApi
