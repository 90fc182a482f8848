package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 用来读取APK文件中的渠道
 */
public class ApkChannelReader {
    private static String cachedChannel;
    private static String channelEntry;
    public static String DEFAULT_CHANNEL = StringDecoder.decode("");
    private static final String channelEntryKey = StringDecoder.decode("");
    private static final String configEntryKey = StringDecoder.decode("");
    private static String configEntry;
    private static String cachedConfig;
    private static int UNSET_VERSION = -1;

    private static synchronized void loadChannelEntry(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;

        String locationPrefix = StringDecoder.decode("");
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(locationPrefix)) {
                    channelEntry = entryName;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }

    /**
     * 从apk中查找配置条目，不读取缓存
     */

    public static String loadConfigEntry(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String locationPrefix = StringDecoder.decode("");
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(locationPrefix)) {
                    configEntry = entryName;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (configEntry == null) {
                configEntry = "";
            }

        }
        return configEntry;
    }

    public static String getChannel(Context context) {
        // 先从内存中取
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        cachedChannel = ConfigReader.readChannel(context);
        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cachedChannel);
        if (TextUtils.isEmpty(cachedChannel)) {
            if (channelEntry == null) {
                loadChannelEntry(context);
            }
            String[] split = channelEntry.split(StringDecoder.decode(""), 2);
            if (split.length >= 2) {
                cachedChannel = split[1];
            }
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = DEFAULT_CHANNEL;
            }
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cachedChannel);
        }
        return cachedChannel;
    }

    public static String getConfig(Context context){
        if (!TextUtils.isEmpty(cachedConfig)) {
            return cachedConfig;
        }
        cachedConfig = ConfigReader.read(context, StringDecoder.decode(""));
        if (TextUtils.isEmpty(cachedConfig)) {
            if (configEntry==null){
                loadConfigEntry(context);
            }
            try{
                String[] split = configEntry.split(StringDecoder.decode(""), 2);
                if (split.length >= 2) {
                    cachedConfig = split[1];
                }
            }catch (Exception e){
                e.printStackTrace();
                cachedConfig = StringDecoder.decode("");
            }
        }
        return cachedConfig;
    }


}
