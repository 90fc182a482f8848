package unnamed;

import java.util.Map;

/**
 * Reads the answer of an Alipay authorisation: its status and memo, and from its result text
 * ("key=value&amp;key=value") the auth code, the user id and the open id.
 */
public class AuthResultParser {
    private final String resultStatus;
    private final String memo;
    private String authCode;
    private String userId;
    private String authInfo;

    /** @param quoted whether the result's values come in double quotes, which are dropped */
    public AuthResultParser(Map<String, String> raw, boolean quoted) {
        // A null map leaves every field null rather than throwing.
        resultStatus = raw == null ? null : raw.get("resultStatus");
        memo = raw == null ? null : raw.get("memo");
        String result = raw == null ? null : raw.get("result");
        if (result == null) {
            return;
        }
        // Example: quoted, auth_code="a1"&user_id="u1" gives authCode a1 and userId u1.
        for (String pair : result.split("&")) {
            // Only the first '=' splits the pair, so a value may itself contain '='.
            int eq = pair.indexOf('=');
            // A pair without '=' is skipped.
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // Quotes come off only when the value both starts and ends with one; a lone quote
            // stays.
            if (quoted && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "auth_code":
                    authCode = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                case "alipay_open_id":
                    authInfo = value;
                    break;
                // Unknown keys are ignored; a repeated key keeps its last value.
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthInfo() {
        return authInfo;
    }
}
