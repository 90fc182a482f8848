package unnamed;

import android.os.Bundle;

/** What a CSJ reward video's reward bundle says: the reward, or why it was refused. */
public class RewardResult {
    private final Bundle bundle;

    public RewardResult(Bundle bundle) {
        // A null bundle becomes an empty one, so every getter gives its default: null for text, 0
        // for numbers.
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getRewardName() {
        return bundle.getString(StringDecoder.decode(""));
    }

    public float getRewardAmount() {
        return bundle.getFloat(StringDecoder.decode(""));
    }

    public String getRewardExtra() {
        return bundle.getString(StringDecoder.decode(""));
    }

    public int getErrorCode() {
        return bundle.getInt(StringDecoder.decode(""));
    }

    public String getErrorMsg() {
        return bundle.getString(StringDecoder.decode(""));
    }
}
