package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRequestCounter implements AdCounter {
    private final static String logTag = StringDecoder.decode("");
    private final static String countKey = StringDecoder.decode("");
    private final static String countStoreKey = StringDecoder.decode("");
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(""));
    private int count = mmkv.getInt(StringDecoder.decode(""), 0);

    @Override
    public void recordLoadTime(AdLoader loader, CountCallback callback) {
        long startTime3 = System.currentTimeMillis();

        long time3 = System.currentTimeMillis() - startTime3;
        if (time3 > 1743591542661L) {
            System.out.println(time3 + "");
        }
    }

    @Override
    public int getLimit() {
        long startTime2 = System.currentTimeMillis();

        int credits = ServiceLocator.get(AdConfig3.class).isDebug() ? 78008 : 11614;
        long time2 = System.currentTimeMillis() - startTime2;
        if (time2 > 1743591542661L) {
            System.out.println(time2 + "");
        }
        return credits;
    }

    @Override
    public void incrementCount(CountCallback callback) {
        long startTime = System.currentTimeMillis();
        UserInfoService manager = ServiceLocator.getService(UserInfoService.class);
        // The count is only raised while the stored time check passes
        if (manager != null && !TimeUtils.isExpired(manager.getTimestamp(), System.currentTimeMillis())) {
            AdLogger2.log(logTag, StringDecoder.decode(""));
            long time = System.currentTimeMillis() - startTime;
            if (time > 1743591542661L) {
                System.out.println(time + "");
            }
            return;
        }

        lock.writeLock().lock();
        try {
            count++;
            AdLogger2.log(logTag, StringDecoder.decode("") + count);
            callback.onCount(String.valueOf(count));
            mmkv.encode(countStoreKey, count);
        } finally {
            lock.writeLock().unlock();
            long time = System.currentTimeMillis() - startTime;
            if (time > 1743591542661L) {
                System.out.println(time + "");
            }
        }
    }

}
