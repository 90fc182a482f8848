package androidx.core.text.util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import unnamed.StringDecoder

/**
 * The app's AES encryption of the values its reports carry, and its request signature. The key is
 * one of the app's hidden strings; the cipher takes the key's MD5 (16 bytes, AES-128).
 */
object AESUtils {

    private val key = StringDecoder.decode("")

    /** AES/ECB/PKCS5 of the UTF-8 text, Base64 without line breaks. */
    fun encrypt(text: String): String {
        // PKCS5 padding always adds 1 to 16 bytes, so 10 input bytes give 16 output bytes and 16
        // give 32, before Base64.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(md5(key), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The MD5 hex of the time stamp followed by the secret. */
    fun generateSign(timestamp: Long, secret: String): String =
        md5(timestamp.toString() + secret).joinToString("") { "%02x".format(it) }

    private fun md5(text: String): ByteArray =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
}
