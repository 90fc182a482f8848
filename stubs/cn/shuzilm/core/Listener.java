// Stand-in for the cn.shuzilm device-id SDK's answer callback (not served).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
