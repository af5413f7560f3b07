package com.quavavex.environment

/**
 * A backend the app talks to. serverUrl carries no trailing slash, so paths are appended as
 * "/path". camAiWsUrl is the websocket host of the AI features and chinaServerUrl the host of the
 * China-only API.
 */
data class ServerEnvironment(
    val key: String,
    val label: String,
    val serverUrl: String,
    val camAiWsUrl: String,
    val chinaServerUrl: String,
) {
    companion object {
        val PRODUCTION = ServerEnvironment(
            key = "production",
            label = "Production",
            serverUrl = "https://www.app.example",
            camAiWsUrl = "wss://ws.app.example",
            chinaServerUrl = "https://api.app-cn.example",
        )

        val STAGING = ServerEnvironment(
            key = "staging",
            label = "Staging",
            serverUrl = "https://staging.app.example",
            camAiWsUrl = "wss://ws-dev.app.example",
            chinaServerUrl = "https://api.app-cn.example",
        )

        /**
         * A server at a URL of one's own choosing. This entry only names the choice; the server
         * behind it comes from [custom].
         */
        val CUSTOM = custom("")

        /**
         * Local storage (app scope) keys of the choice made in the developer settings: the key of
         * the chosen environment and, for [CUSTOM], its URL.
         */
        const val KEY_SERVER_ENVIRONMENT = "server_environment"
        const val KEY_CUSTOM_SERVER_URL = "server_environment_custom_url"

        /**
         * A system property that, when set, points every request and socket of the app at this
         * URL, whatever the developer settings hold. Start commands and tests use it to reach a
         * server on this machine.
         */
        const val SERVER_URL_PROPERTY = "quavavex.server.url"

        /**
         * Every address of a custom environment is the one server at [url]; the websocket host is
         * the same host under the ws or wss scheme.
         */
        fun custom(url: String): ServerEnvironment {
            val serverUrl = url.trimEnd('/')
            return ServerEnvironment(
                key = "custom",
                label = "Custom",
                serverUrl = serverUrl,
                camAiWsUrl = serverUrl.replaceFirst(Regex("^http"), "ws"),
                chinaServerUrl = serverUrl,
            )
        }
    }
}
