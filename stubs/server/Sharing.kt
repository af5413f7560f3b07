// Backend replacement (stubs/server): the mini program's QR code of a student's referral. POST
// /api/sharing/mini_app_qr_code ({referCode}) keeps the mini program page that the code opens ("mini_app_qr_codes":
// userId, page with the referral code) and answers the address of its image; GET /api/sharing/mini_app_qr_code/<id>.png
// is that image, a QR code of the page that zxing draws.
package stubs.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

fun installSharingRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        post("/api/sharing/mini_app_qr_code") { call ->
            val referCode = call.bodyMap["referCode"] ?: Reply.fail(400, "missing_refer_code", "referCode is required")
            val code = store.insert(QR_CODES, mapOf("userId" to call.user?.get("id"), "page" to "pages/referral/index?referCode=$referCode"))
            Reply.ok(mapOf("url" to "${server.url()}api/sharing/mini_app_qr_code/${code["id"]}.png"))
        }
        get("/api/sharing/mini_app_qr_code/{id}.png") { call ->
            val code = store.get(QR_CODES, call.v("id")) ?: return@get Reply.notFound("QR code")
            val matrix = QRCodeWriter().encode(code["page"].toString(), BarcodeFormat.QR_CODE, SIZE, SIZE)
            val image = BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until SIZE) for (y in 0 until SIZE) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
            Reply.raw(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
    }
}

private const val QR_CODES = "mini_app_qr_codes"
private const val SIZE = 256
