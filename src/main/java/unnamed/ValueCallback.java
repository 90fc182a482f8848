/*
 * A single-method callback interface that receives one result value of type T.
 */
package unnamed;

/**
 * 数据回调
 */
public interface ValueCallback<T> {

    void onResult(T t);
}
