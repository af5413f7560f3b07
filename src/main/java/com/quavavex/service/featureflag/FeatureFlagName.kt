package com.quavavex.service.featureflag

/**
 * The feature flags that the app acts on; [value] is the flag's name on the server.
 */
enum class FeatureFlagName(val value: String) {
    PhoenixAndroid("PhoenixAndroid"),
    SHOW_LEARNING_TARGET_SUGGESTIONS("SHOW_LEARNING_TARGET_SUGGESTIONS"),
    LEX_199_LEARNING_TARGET_COMPLETION("LEX_199_LEARNING_TARGET_COMPLETION"),
    BLOCK_CN_ANDROID_PAYMENT("BLOCK_CN_ANDROID_PAYMENT"),
}
