package unnamed;

public final class RewardVideoAdHolder extends PreferenceCache {
    private RewardVideoAdHolder() {
    }
}
