package com.yao.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The SDK's request encoding. Its algorithm and key are not in the first commit, so this is the
 * plainest pair that round-trips: Base64 of the UTF-8 bytes, and back.
 */
public final class Convert {
    private Convert() {
    }

    public static String encode(String plain) {
        if (plain == null) {
            return null;
        }
        // NO_WRAP keeps the result on one line; for example "hi" becomes "aGk=".
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Returns null when the text is not an encoded one. */
    public static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        // Bad characters or padding become null instead of an exception; valid Base64 of bytes
        // that are not UTF-8 still returns text, with replacement characters.
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encrypt(String plain) {
        return encode(plain);
    }

    public static String toSecureString(JSONObject json) {
        return encrypt(json.toString());
    }

    public static String toPlainString(JSONObject json) {
        return json.toString();
    }
}
