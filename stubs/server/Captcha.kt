// Backend replacement (stubs/server): the captcha check. The app's captcha SDK stand-in (stubs/sdk NetEase)
// hands over "<captcha id>:<nonce>" tokens; the server takes each such token of the app's captcha id once
// (captcha_auths keeps the ones taken) and answers the record's id, or an empty id when it doesn't pass.
package stubs.server

fun installCaptchaRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        post("/api/captcha/verify") { call ->
            val token = call.bodyMap["neteaseToken"]?.toString().orEmpty()
            val captchaId = call.bodyMap["captchaId"]?.toString().orEmpty()
            val nonce = token.removePrefix("$captchaId:").takeIf { token.startsWith("$captchaId:") }
            if (nonce.isNullOrBlank() || store.first(AUTHS) { it["token"] == token } != null) return@post Reply.ok(mapOf("id" to ""))
            Reply.ok(mapOf("id" to store.insert(AUTHS, mapOf("token" to token, "captchaId" to captchaId))["id"]))
        }
    }
}

private const val AUTHS = "captcha_auths"
