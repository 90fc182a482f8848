// Stand-in for ByteDance ads-convert's broadcast tools (not served): the click-id broadcast's action is the
// package name as given, since its encryption is not known here.
package com.bytedance.ads.convert.broadcast.common;

public final class EncryptionTools {
    private EncryptionTools() {
    }

    public static String encryptionAction(String packageName) {
        return packageName;
    }
}
