package unnamed;

import com.yao.guang.convert.Convert;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The SDK's one-way form of a plain value (ids, hosts) for request parameters: its MD5 digest in
 * lower-case hex; and the plain form of a value in the SDK's encoding.
 */
public final class Decryptor {
    private Decryptor() {
    }

    public static String process(String plain) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /** A value the SDK's own encoding ({@link Convert}) made, back in plain form; the value itself if it is none. */
    public static String decryptSecret(String encoded) {
        String plain = Convert.decode(encoded);
        return plain != null ? plain : encoded;
    }

    public static String decryptValue(String encoded) {
        return decryptSecret(encoded);
    }
}
