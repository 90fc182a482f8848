package unnamed;

public interface KeyValuePair<K, V> {
}
