package unnamed;

/**
 * The rules of one ad position type (from the SDK's server config): how many loaders a load may run,
 * the wait before a waterfall tier hands on, and the position type's priority and show limit.
 */
public class AdPositionRule {
    /**
     * Plain public fields with no checks; any field not set stays 0.
     */
    public int adPositionType;
    public int loaderLimit;
    public int startTime;
    public int priority;
    public int limit;
}
