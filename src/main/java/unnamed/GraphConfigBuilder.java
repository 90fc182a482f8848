package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.ElementTypesAreNonnullByDefault;
import com.google.common.graph.Graphs;
import com.google.errorprone.annotations.DoNotMock;

/**
 * A builder holding graph configuration. This class cannot be instantiated directly; use
 * {@link #directed} or {@link #undirected} instead.
 */
@Beta
@ElementTypesAreNonnullByDefault
@DoNotMock
public final class GraphConfigBuilder<N> extends AbstractGraphBuilder<N> {

  private GraphConfigBuilder(boolean directed) {
    super(directed);
  }

  //region 创建入口
  
  public static GraphConfigBuilder<Object> directed() {
    return new GraphConfigBuilder<>(true);
  }

  public static GraphConfigBuilder<Object> undirected() {
    return new GraphConfigBuilder<>(false);
  }

  public static <N> GraphConfigBuilder<N> from(GraphOptions<N> graph) {
    return new GraphConfigBuilder<N>(graph.isDirected())
            .allowsSelfLoops(graph.allowsSelfLoops())
            .nodeOrder(graph.nodeOrder())
            .incidentEdgeOrder(graph.incidentEdgeOrder());
  }

  //endregion

  //region 图配置更改方法

  public GraphConfigBuilder<N> expectedNodeCount(int expectedNodeCount) {
    this.expectedNodeCount = Optional.of(Graphs.checkNonNegative(expectedNodeCount));
    return this;
  }

  public GraphConfigBuilder<N> copy() {
    GraphConfigBuilder<N> newBuilder = new GraphConfigBuilder<N>(this.directed);
    newBuilder.allowsSelfLoops = this.allowsSelfLoops;
    newBuilder.nodeOrder = this.nodeOrder;
    newBuilder.expectedNodeCount = this.expectedNodeCount;
    newBuilder.incidentEdgeOrder = this.incidentEdgeOrder;
    return newBuilder;
  }

  //endregion

  //region 构建实例方法

  public <N1 extends N> GraphDelegates.MutableGraphDelegate<N1> buildMutableGraph() {
    GraphConfigBuilder<N1> retyped = retype();
    return new GraphDelegates.MutableGraphDelegate<N1>(retyped);
  }

  //endregion

  //region 配置设置方法

  public GraphConfigBuilder<N> allowsSelfLoops(boolean allowsSelfLoops) {
    this.allowsSelfLoops = allowsSelfLoops;
    return this;
  }

  public <N1 extends N> GraphConfigBuilder<N1> nodeOrder(ElementOrder<N1> nodeOrder) {
    GraphConfigBuilder<N1> newBuilder = retype();
    newBuilder.nodeOrder = GraphPreconditions.checkNotNull(nodeOrder);
    return newBuilder;
  }

  public <N1 extends N> GraphConfigBuilder<N1> incidentEdgeOrder(
      ElementOrder<N1> incidentEdgeOrder) {
    GraphPreconditions.checkArgument(
        incidentEdgeOrder.type() == ElementOrder.Type.UNORDERED
            || incidentEdgeOrder.type() == ElementOrder.Type.STABLE,
        "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports "
            + "ElementOrder.unordered() and ElementOrder.stable().",
        incidentEdgeOrder);
    GraphConfigBuilder<N1> newBuilder = retype();
    newBuilder.incidentEdgeOrder = GraphPreconditions.checkNotNull(incidentEdgeOrder);
    return newBuilder;
  }

  //endregion

  public <N1 extends N> ValueGraph<N1> buildValueGraph() {
    return new BuilderBackedValueGraph<N1>(this);
  }

  /** Returns this with the generified type parameter N1. */
  @SuppressWarnings("unchecked")
  private <N1 extends N> GraphConfigBuilder<N1> retype() {
    return (GraphConfigBuilder<N1>) this;
  }
}
