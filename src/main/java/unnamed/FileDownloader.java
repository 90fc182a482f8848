package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    private final AdAutoStrategyManager cache;
    private final Set<String> downloading;
    private final Map<String, Long> lastAttempt; // 记录上次尝试时间
    public static final int retryIntervalMs = 5 * 60 * 1000;

    public FileDownloader(AdAutoStrategyManager cache) {
        this.cache = cache;
        downloading = Collections.synchronizedSet(new HashSet<>());
        lastAttempt = new HashMap<>();
    }

    public void fetchFile(final String key, final String url, final BiddingCallback<String> callback) {
        // 1. 检查缓存
        File existing = cache.getExistingStrategyFile(key);
        if (existing != null) {
            AdLogger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + key
                    + StringDecoder.decode(""));
            callback.onSuccess(existing.getAbsolutePath());
            return;
        }

        // 2. 防止重复下载
        if (downloading.contains(key)) {
            AdLogger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + key
                    + StringDecoder.decode(""));
            if (callback != null) {
                callback.onFail("already downloading: " + key);
            }
            return;
        }

        downloading.add(key);

        // 3. 开始下载
        download(key, url, new BiddingCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                downloading.remove(key);
                if (callback != null) {
                    callback.onSuccess(filePath);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                downloading.remove(key);
                if (callback != null) {
                    callback.onFail(errorMessage);
                }
            }
        });
    }

    private void download(String key, String url, final BiddingCallback<String> callback) {
        Request request = new Request.Builder().url(url).build();
        HttpClientHelper.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File targetFile = cache.getStrategyFile(key);
                AdLogger2.info(StringDecoder.decode(""), Thread.currentThread().getName()
                        + StringDecoder.decode("") + targetFile.getAbsolutePath());

                boolean success = false;
                String error = null;
                BufferedSink sink = null;
                
                try {
                    sink = Okio.buffer(Okio.sink(targetFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                if (callback != null) {
                    if (success) {
                        callback.onSuccess(targetFile.getAbsolutePath());
                    } else {
                        callback.onFail(StringDecoder.decode("") + error);
                    }
                }
            }
        });
    }

    public void prefetchFile(final String key, final String url) {
        // 1. 如果正在下载，跳过
        if (downloading.contains(key)) {
            return;
        }

        // 2. 检查重试时间限制
        Long lastTime = lastAttempt.get(key);
        long lastAttemptTime = lastTime != null ? lastTime : 0L;
        
        if (System.currentTimeMillis() - lastAttemptTime < retryIntervalMs) {
            return;
        }

        // 3. 记录并标记下载
        lastAttempt.put(key, System.currentTimeMillis());
        downloading.add(key);

        // 4. 清理旧缓存
        File existing = cache.getExistingStrategyFile(key);
        if (existing != null) {
            cache.deleteFile(existing);
        }

        // 5. 开始下载
        download(key, url, new BiddingCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                downloading.remove(key);
                // 预加载成功，不需要回调
            }

            @Override
            public void onFail(String errorMessage) {
                downloading.remove(key);
                // 预加载失败，不需要回调
            }
        });
    }
}
