// Stand-in for ByteDance AppLog's AppModule (not served).
package unnamed;

public interface AppModule {
}
