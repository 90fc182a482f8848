package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.ElementTypesAreNonnullByDefault;
import com.google.common.graph.Graphs;

@ElementTypesAreNonnullByDefault
@Beta
public final class GraphBuilder<N, E> extends AbstractGraphBuilder<N> {
  public boolean allowsSelfLoops = false;
  public ElementOrder<? super E> incidentEdgeOrder = ElementOrder.垜垜曓曓();
  public com.google.common.base.Optional<Integer> expectedNodeCount = Optional.absent();

  private GraphBuilder(boolean directed) {
    super(directed);
  }

  public static GraphBuilder<Object, Object> undirected() {
    return new GraphBuilder<>(/* directed= */ false);
  }

  public static GraphBuilder<Object, Object> directed() {
    return new GraphBuilder<>(/* directed= */ true);
  }

  public static <N, E> GraphBuilder<N, E> copyOf(GraphSource<N, E> graph) {
    return new GraphBuilder<N, E>(graph.isDirected())
        .setAllowsSelfLoops(graph.allowsSelfLoops())
        .setMutable(graph.isMutable())
        .setNodeOrder(graph.nodeOrder())
        .setIncidentEdgeOrder(graph.incidentEdgeOrder());
  }

  public <N1 extends N, E1 extends E> Graph<N1, E1> build() {
    return new ImmutableGraph<N1, E1>(this);
  }

  public <E1 extends E> GraphBuilder<N, E1> setIncidentEdgeOrder(ElementOrder<E1> incidentEdgeOrder) {
    GraphBuilder<N, E1> newBuilder = cast();
    newBuilder.incidentEdgeOrder = Preconditions2.checkNotNull(incidentEdgeOrder);
    return newBuilder;
  }

  public GraphBuilder<N, E> setExpectedEdgeCount(int expectedEdgeCount) {
    this.expectedEdgeCount = Optional.of(Graphs.渆渆渆渆渆(expectedEdgeCount));
    return this;
  }

  public <N1 extends N> GraphBuilder<N1, E> setNodeOrder(ElementOrder<N1> nodeOrder) {
    GraphBuilder<N1, E> newBuilder = cast();
    newBuilder.nodeOrder = Preconditions2.checkNotNull(nodeOrder);
    return newBuilder;
  }

  public GraphBuilder<N, E> setAllowsSelfLoops(boolean allowsSelfLoops) {
    this.allowsSelfLoops = allowsSelfLoops;
    return this;
  }

  public <N1 extends N, E1 extends E> GraphSnapshot.ValueGraphBuilder<N1, E1> toValueGraphBuilder() {
    GraphBuilder<N1, E1> cast = cast();
    return new GraphSnapshot.ValueGraphBuilder<>(cast);
  }

  public GraphBuilder<N, E> setExpectedNodeCount(int expectedNodeCount) {
    this.expectedNodeCount = Optional.of(Graphs.渆渆渆渆渆(expectedNodeCount));
    return this;
  }

  public GraphBuilder<N, E> setMutable(boolean mutable) {
    this.mutable = mutable;
    return this;
  }

  private <N1 extends N, E1 extends E> GraphBuilder<N1, E1> cast() {
    return (GraphBuilder<N1, E1>) this;
  }
}
