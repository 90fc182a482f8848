package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The SDK's MMKV stores, each by its id.
 */
public final class MmkvFactory {
    private MmkvFactory() {
    }

    public static MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    /**
     * create and get are the same lookup; both return the store for id.
     */
    public static MMKV create(String id) {
        return getMmkv(id);
    }

    public static MMKV get(String id) {
        return getMmkv(id);
    }
}
