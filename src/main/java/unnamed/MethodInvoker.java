package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Utils;

public abstract class MethodInvoker<T> {
  public static <T> MethodInvoker<T> create(ServiceBuilder builder, Method method) {
    MethodMeta metadata = MethodMeta.create(builder, method);
    Type genericReturnType = method.getGenericReturnType();
    if (Utils.hasUnresolvableType(genericReturnType)) {
      throw Utils.methodError(method,
              "Method return type must not include a type variable or wildcard: %s",
              genericReturnType);
    }
    if (genericReturnType == void.class) {
      throw Utils.methodError(method, "Service methods cannot return void.");
    }
    return InvokerFactory.createInvoker(builder, method, metadata);
  }

  @Nullable public abstract T invoke(Object[] args);
}
