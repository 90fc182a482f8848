package unnamed;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Connections kept in a bidirectional map from each edge to its node.
 *
 * @param <N> node parameter type
 * @param <E> edge parameter type
 */
@ElementTypesAreNonnullByDefault
public final class BiMapGraph<N, E> extends BaseGraph<N, E> {

    public BiMapGraph(Map<E, N> edgeToReferenceNode) {
        super(edgeToReferenceNode);
    }

    public static <N, E> BiMapGraph<N, E> createEmpty() {
        return new BiMapGraph<N, E>(HashBiMap.create(2));
    }

    public static <N, E> BiMapGraph<N, E> immutableCopyOf(Map<E, N> edgeToReferenceNode) {
        return new BiMapGraph<N, E>(ImmutableBiMap.copyOf(edgeToReferenceNode));
    }

    @Override
    public Set<E> incidentEdges(N node) {
        return new SingletonImmutableSet<>(((InvertibleMap) map).inverse(), node);
    }

    @Override
    public Set<N> nodes() {
        return Collections.unmodifiableSet(((InvertibleMap) map).valueSet());
    }
}
