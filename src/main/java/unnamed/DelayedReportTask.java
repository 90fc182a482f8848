package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报任务
 */
public class DelayedReportTask implements Runnable {
    //事件产生的时间戳
    private final long timestamp;
    //上报类型
    private final int reportType;

    public DelayedReportTask(long timestamp, int reportType){
        this.timestamp = timestamp;
        this.reportType = reportType;
    }


    private void reportToServer(){
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), timestamp);
            jsonObject.put(StringDecoder.decode(""),reportType);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + timestamp
                            + StringDecoder.decode("") + reportType);
            EventTracker.getInstance().trackEvent(StringDecoder.decode(""),jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542708L) System.out.println(costTime + "ms)");
    }


    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        if (timestamp >= 0){
            reportToServer();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542708L) System.out.println(costTime + "ms)");
    }
}
