package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdAutoStrategyManager {

    private static final String strategyDirName = StringDecoder.decode("");
    private static final String cacheSubDir = null;
    private static AdAutoStrategyManager instance;
    private final Context appContext;
    private FileDownloader strategyLoader;

    private AdAutoStrategyManager(Context appContext) {
        this.appContext = appContext;
    }

    public static AdAutoStrategyManager getInstance() {
        long startMs = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdAutoStrategyManager(SdkBootstrap.getApplicationContext());
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return instance;
    }

    private void loadTables(List<BookIndex.Chapter> tables, List<BookIndex.Chapter> needLookTables) {
        long startMs = System.currentTimeMillis();
        if (needLookTables.size() == 0) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return;
        }
        final CountDownLatch latch = new CountDownLatch(needLookTables.size());
        final long countDownStartMs = System.currentTimeMillis();
        for (BookIndex.Chapter table : needLookTables) {
            String tableId = table.getTitle();
            String typeInCacheFilename = table.getSummary();
            if (!tables.contains(table)) {
                tables.add(table);
            }
            List<BookIndex.Section> sections = table.getSections();
            boolean hasSections = (sections != null) && (sections.size() > 0);
            if (!hasSections) {
                strategyLoader.fetchFile(typeInCacheFilename, tableId, new BiddingCallback() {
                    @Override
                    public void onFail(String message) {
                        long failStartMs = System.currentTimeMillis();
                        latch.countDown();
                        long timeSpentInCallback = System.currentTimeMillis() - failStartMs;
                        if (timeSpentInCallback > 1743591542333L) {
                            System.out.println(timeSpentInCallback + "ms)");
                        }
                    }

                    @Override
                    public void onSuccess(Object message) {
                        long successStartMs = System.currentTimeMillis();
                        handleSuccess((String) message);
                        long timeSpentInCallback = System.currentTimeMillis() - successStartMs;
                        if (timeSpentInCallback > 1743591542333L) {
                            System.out.println(timeSpentInCallback + "ms)");
                        }
                    }

                    public void handleSuccess(String message) {
                        long currentStartMs = System.currentTimeMillis();
                        latch.countDown();
                        AdAutoStrategyManager.this.applyStrategy(typeInCacheFilename, tableId);
                        long timeSpentInCallback = System.currentTimeMillis() - currentStartMs;
                        if (timeSpentInCallback > 1743591542333L) {
                            System.out.println(timeSpentInCallback + "ms)");
                        }
                    }
                });
            } else {
                latch.countDown();
            }
        }
        TaskRunner2.execute(() -> {
            long checkStartMs = System.currentTimeMillis();
            try {
                boolean completed = latch.await(30, TimeUnit.SECONDS);
                String resultMsg = completed ? StringDecoder.decode("") : StringDecoder.decode("");
                long waitTime = System.currentTimeMillis() - countDownStartMs;
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + resultMsg + StringDecoder.decode("") + latch.getCount() + StringDecoder.decode("") + waitTime + StringDecoder.decode("")
                );
            } catch (InterruptedException e) {
                // ignore
            }
            long timeSpent = System.currentTimeMillis() - checkStartMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
        });
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }

    private ArrayList<BookIndex.Section> findStrategyItems(BookIndex config, String typeInCacheFilename) {
        long startMs = System.currentTimeMillis();
        if (config == null) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return null;
        }
        if ((config.getExtraChapters() != null) && (config.getExtraChapters().size() > 0)) {
            for (BookIndex.Chapter item : config.getExtraChapters()) {
                if (typeInCacheFilename.equals(item.getSummary())) {
                    ArrayList<BookIndex.Section> result = item.getSections();
                    long timeSpent = System.currentTimeMillis() - startMs;
                    if (timeSpent > 1743591542334L) {
                        System.out.println(timeSpent + "ms)");
                    }
                    return result;
                }
            }
        }
        if ((config.getChapters() != null) && (config.getChapters().size() > 0)) {
            for (BookIndex.Chapter item : config.getChapters()) {
                if (typeInCacheFilename.equals(item.getSummary())) {
                    ArrayList<BookIndex.Section> result = item.getSections();
                    long timeSpent = System.currentTimeMillis() - startMs;
                    if (timeSpent > 1743591542334L) {
                        System.out.println(timeSpent + "ms)");
                    }
                    return result;
                }
            }
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return null;
    }

    public void setStrategyLoader(FileDownloader strategyLoader) {
        long startMs = System.currentTimeMillis();
        this.strategyLoader = strategyLoader;
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String typeInCacheFilename) throws Exception {
        AdAutoStrategyProto.AdAutoStrategy autoStrategy = null;
        long startMs = System.currentTimeMillis();
        File storeFile = getStrategyFile(typeInCacheFilename);
        if (storeFile.exists() && storeFile.canRead()) {
            autoStrategy = parseStrategy(storeFile);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return autoStrategy;
    }

    public File getStrategyFile(String path) {
        long startMs = System.currentTimeMillis();
        File baseDir = FileUtils2.getFilesDirFor(appContext, cacheSubDir);
        File dir = new File(baseDir, strategyDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File result = new File(dir, path);
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return result;
    }

    public File getExistingStrategyFile(String path) {
        long startMs = System.currentTimeMillis();
        File storeFile = getStrategyFile(path);
        if (storeFile.exists() && storeFile.canRead()) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return storeFile;
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return null;
    }

    public void saveTable(BookIndex.Chapter table) {
        long startMs = System.currentTimeMillis();
        AdConfigCache.applyConfigBundle(table);
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File storeFile) throws Exception {
        long startMs = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy result;
        try (FileInputStream input = new FileInputStream(storeFile)) {
            result = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return result;
    }

    public boolean deleteFile(File outFile) {
        long startMs = System.currentTimeMillis();
        if ((outFile == null) || !outFile.exists()) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return false;
        }
        try {
            boolean result = outFile.delete();
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return result;
        } catch (Exception e) {
            AdLogger2.logError(null, StringDecoder.decode("") + outFile.getAbsoluteFile());
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
        return false;
    }

    /**
     * 根据 优选策略merge到本地 & 内存里
     */
    @WorkerThread
    public void parseAndLoadTables(JSONArray strategyArrayJson, ValueCallback<List<BookIndex.Chapter>> callBack) {
        long startMs = System.currentTimeMillis();
        if ((strategyArrayJson == null) || (strategyArrayJson.length() == 0)) {// 空的
            if (callBack != null) {
                callBack.onResult(null);
            }
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return;
        }
        List<BookIndex.Chapter> presentItems = new ArrayList<>();
        List<BookIndex.Chapter> tables = new ArrayList<>();
        BookIndex currentConfig = AdConfigCache.getAdConfig();
        for (int i = 0; i < strategyArrayJson.length(); i++) {
            JSONObject strategyObject = strategyArrayJson.optJSONObject(i);
            BookIndex.Chapter table = JSON.parseObject(strategyObject.toString(), BookIndex.Chapter.class);
            ArrayList<BookIndex.Section> configItems = findStrategyItems(currentConfig, table.getSummary());
            if ((configItems != null) && (configItems.size() > 0)) {
                table.setSections(configItems);
                tables.add(table);
                continue;
            }
            if (configItems == null) {
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + table.getSummary() + StringDecoder.decode("")
                );
            } else {
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + table.getSummary() + StringDecoder.decode("")
                );
            }
            presentItems.add(table);
            tables.add(table);
        }
        if (callBack != null) {
            callBack.onResult(tables);
        }
        if (presentItems.size() > 0) {
            loadTables(tables, presentItems);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }

    public void applyStrategy(String typeInCacheFilename, String tableId) {
        long startMs = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy autoStrategy = null;
        try {
            autoStrategy = loadStrategy(typeInCacheFilename);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((autoStrategy != null) && (autoStrategy.getAdAutoStrategyTablesList() != null) && (autoStrategy.getAdAutoStrategyTablesList().size() > 0)) {
            BookIndex.Chapter table = StrategyConverter.convert(autoStrategy);
            table.setTitle(tableId);
            AdConfigCache.saveConfigBundle(table);
        } else {
            AdLogger2.logError(StringDecoder.decode(""), StringDecoder.decode("") + typeInCacheFilename);
            strategyLoader.prefetchFile(typeInCacheFilename, tableId);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }


    @WorkerThread
    public void resolveTables(ArrayList<BookIndex.Chapter> strategyArray, ValueCallback<List<BookIndex.Chapter>> callBack) {
        long startMs = System.currentTimeMillis();
        if ((strategyArray == null) || (strategyArray.size() == 0)) {// 空的
            if (callBack != null) {
                callBack.onResult(new ArrayList<>());
            }
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1743591542334L) {
                System.out.println(timeSpent + "ms)");
            }
            return;
        }
        List<BookIndex.Chapter> presentItems = new ArrayList<>();
        List<BookIndex.Chapter> tables = new ArrayList<>();
        BookIndex currentConfig = AdConfigCache.getAdConfig();
        for (int i = 0; i < strategyArray.size(); i++) {
            BookIndex.Chapter table = strategyArray.get(i);
            ArrayList<BookIndex.Section> strategyItems = findStrategyItems(currentConfig, table.getSummary());
            if ((strategyItems != null) && (strategyItems.size() > 0)) {
                table.setSections(strategyItems);
                tables.add(table);
                continue;
            }
            if (strategyItems == null) {
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + table.getSummary() + StringDecoder.decode("")
                );
            } else {
                AdLogger2.logInfo(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + table.getSummary() + StringDecoder.decode("")
                );
            }
            presentItems.add(table);
            tables.add(table);
        }
        if (callBack != null) {
            callBack.onResult(tables);
        }
        if (presentItems.size() > 0) {
            loadTables(tables, presentItems);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1743591542334L) {
            System.out.println(timeSpent + "ms)");
        }
    }
}
