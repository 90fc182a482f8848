package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

// 唯一id生成器
public final class IdGenerator {
    public static int randomId() {
        long startTime = System.currentTimeMillis();
        Random random = new Random(System.nanoTime());
        int _result = 100000000 + random.nextInt(899999999);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591535656L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static String uniqueId() {
        long startTime = System.currentTimeMillis();
        String androidId = "";
        try{
            androidId = DeviceInfo2.getAndroidId(ServiceLocator.get(AdConfig3.class).getApplication());
        }
        catch (Exception e) {
        }


        String uuid = UUID.randomUUID().toString();
        String s =androidId+uuid+System.currentTimeMillis()+ SystemClock.elapsedRealtimeNanos();
        String _result = AdSourceIdMapper.map(s);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591535656L) System.out.println(costTime + "ms)");
        return _result;
    }
}
