/*
 * Defines a hook that takes a non-null payload and may return null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 处理消息拦截
 */
public interface Interceptor {
    @Nullable
    Payload intercept(@NotNull Payload payload);
}
