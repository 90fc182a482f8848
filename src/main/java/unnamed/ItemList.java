package unnamed;

public interface ItemList<T> {
    /**
     * size
     */
    int size();

    /**
     * 获取对象下标
     */
    int indexOf(T item);

    /**
     * 获取index处的条目
     */
    T getItem(int index);
}
