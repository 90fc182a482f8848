package unnamed;

public interface RetryPolicy3 extends SeekMapResult {
    long computeDelay(long retryCount);

    long getLimit();

    public static class DefaultPolicy extends SeekMapResult.BaseResult implements RetryPolicy3 {
        public DefaultPolicy() {
            super(Long.MIN_VALUE + 1);
        }

        @Override
        public long computeDelay(long retryCount) {
            return 0;
        }

        @Override
        public long getLimit() {
            return -1;
        }
    }
}
