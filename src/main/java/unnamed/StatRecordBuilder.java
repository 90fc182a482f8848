package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;

/**
 * Builds the stat record of a statistics event for the stat cache.
 */
public class StatRecordBuilder {
    private final String eventName = StringDecoder.decode("");
    /**
     * Nothing here adds to it, so every built record's content is "{}".
     */
    private final JSONObject data = new JSONObject();

    public Stat build() {
        return StatHelper.createStat(eventName, data);
    }
}
