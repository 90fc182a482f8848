package unnamed;

import java.io.UnsupportedEncodingException;

public final class HexUtils {
    public static final byte[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String toHex(byte b, int minDigits) {
        byte[] buffer = new byte[2];
        int v = b & 0xFF;
        buffer[0] = hexDigits[v >>> 4];
        buffer[1] = hexDigits[v & 0xF];
        String result;
        try {
            result = new String(buffer, "ASCII");
            StringBuilder sb = new StringBuilder();
            if (result.length() < minDigits) {
                for (int i = minDigits - result.length(); i > 0; i--) {
                    sb.append('0');
                }
            }
            sb.append(result);
            result = sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
