// Stand-in for ByteDance AppLog's send settings (not served).
package unnamed;

import android.content.SharedPreferences;

public class SendConfig {
    public boolean enabled;
    public SharedPreferences prefs;
}
