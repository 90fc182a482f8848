package com.brimelor.base.tc

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a face-detection request with the temporary key (TC3-HMAC-SHA256): a canonical form of the
 * request is hashed and signed with a key derived from the secret, the date and the service.
 */
object TCSignHelper {
    private const val ALGORITHM = "TC3-HMAC-SHA256"

    fun buildAuthorizationHeader(
        timestamp: Long,
        secretId: String,
        secretKey: String,
        signInfo: SignRequestInfo,
        service: String
    ): String {
        // Whole seconds are used both in the string to sign and for the date, so the two always
        // agree. For example, 1999 ms becomes second 1.
        val seconds = timestamp / 1000
        // The scope date is the UTC day, not the device's local day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(seconds * 1000))
        // Names are lowercased and values trimmed, then sorted by name. The signed-header list and
        // the header block must share this order.
        val headers = signInfo.signedHeadersList.map { it.first.lowercase(Locale.US) to it.second.trim() }
            .sortedBy { it.first }
        val signedHeaders = headers.joinToString(";") { it.first }
        // The method and path are fixed, so only a POST to "/" is signed.
        val canonicalRequest = listOf(
            "POST",
            "/",
            signInfo.queryList.joinToString("&") { "${it.first}=${it.second}" },
            headers.joinToString("") { "${it.first}:${it.second}\n" },
            signedHeaders,
            sha256Hex(signInfo.requestBodyStr)
        ).joinToString("\n")
        val scope = "$date/$service/tc3_request"
        val stringToSign = "$ALGORITHM\n$seconds\n$scope\n${sha256Hex(canonicalRequest)}"
        // Key chain: "TC3" plus the secret, then the date, the service and the fixed
        // "tc3_request".
        val secretDate = hmac(("TC3$secretKey").toByteArray(), date)
        val secretSigning = hmac(hmac(secretDate, service), "tc3_request")
        val signature = hmac(secretSigning, stringToSign).toHex()
        return "$ALGORITHM Credential=$secretId/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    /**
     * Kotlin's toByteArray() encodes as UTF-8.
     */
    private fun hmac(key: ByteArray, msg: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(msg.toByteArray())
        }

    private fun sha256Hex(s: String): String =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).toHex()

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
