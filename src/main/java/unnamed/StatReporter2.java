package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计上报器
 * <p>
 * 该类负责处理统计数据的上报，包括构建请求参数、
 * 发送网络请求以及处理上报结果。实现了单例模式，
 * 并提供了不同方式的上报接口。
 */
public class StatReporter2 {
    // 单例实例
    private static volatile StatReporter2 instance;
    
    // 网络请求工具类
    private VolleyRequester requester;
    
    // 标签，用于日志输出
    public static final String TAG = StringDecoder.decode("");
    
    // 应用上下文
    private Context context;
    
    /**
     * 私有构造函数
     * 
     * @param context 应用上下文
     */
    private StatReporter2(Context context) {
        this.context = context.getApplicationContext();
        requester = new VolleyRequester(context);
    }
    
    /**
     * 获取统计上报器实例（双重检查锁定单例模式）
     * 
     * @param context 应用上下文
     * @return StatReporter2单例实例
     */
    public static StatReporter2 getInstance(Context context) {
        if (instance == null) {
            synchronized (StatReporter2.class) {
                if (instance == null) {
                    instance = new StatReporter2(context);
                }
            }
        }
        return instance;
    }
    
    /**
     * 提交事件数据
     * <p>
     * 通过请求工具发送事件，并经EventBus广播上报状态
     * 
     * @param event 事件数据
     */
    public void submitEvent(String event) {
        // 发送事件到EventBus
        EventBus.getDefault().post(new StatEvent(1));
        
        try {
            // 创建请求内容
            JSONObject content = new JSONObject();
            content.put(StringDecoder.decode(""), event);
            
            // 发送请求
            requester.sendJson(content,
                    new AdRequestListener.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // 发送成功响应事件
                            EventBus.getDefault().post(new StatEvent(2));
                        }
                    },
                    new AdRequestListener.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // 发送失败响应事件
                            EventBus.getDefault().post(new StatEvent(3));
                        }
                    });
        } catch (JSONException e) {
            // 记录异常
            AdLogger2.error(TAG, e);
            e.printStackTrace();
        }
        
    }

    public void sendJson(String url, JSONObject content) {
        requester.sendJson(url, content);
    }
}
