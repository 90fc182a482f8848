package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class Preferences {

    public boolean loaded;

    private PositionConfigBean config;

    public void setConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        this.config = config;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1743591542316L + 33) {
            System.out.println(interval + "ms)");
        }
    }

    @Nullable
    public PositionConfigBean getConfig() {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            config.setUsePresetCache(true);
        }
        PositionConfigBean config = this.config;
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1743591542316L + 33) {
            System.out.println(interval + "ms)");
        }
        return config;
    }
}
