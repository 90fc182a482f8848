package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.ElementTypesAreNonnullByDefault;

import java.util.Set;

/**
 * A class to delegate graph methods to another graph.
 */
@ElementTypesAreNonnullByDefault
public abstract class DelegatingGraph<N> extends BaseGraph<N> {

  /**
   * Returns the graph to which this graph delegates.
   */
  public abstract ElementSource<N> delegate();

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return delegate().hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean hasEdge(EndpointPair<N> endpoints) {
    return delegate().hasEdge(endpoints);
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return delegate().nodeOrder();
  }

  @Override
  public ElementOrder<N> incidentEdgeOrder() {
    return delegate().incidentEdgeOrder();
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  @Override
  public boolean allowsSelfLoops() {
    return delegate().allowsSelfLoops();
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    return delegate().adjacentNodes(node);
  }

  @Override
  public Set<EndpointPair<N>> incidentEdges(N node) {
    return delegate().incidentEdges(node);
  }

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public long edgeCount() {
    return delegate().edges().size();
  }

  @Override
  public int degree(N node) {
    return delegate().degree(node);
  }

  @Override
  public int inDegree(N node) {
    return delegate().inDegree(node);
  }

  @Override
  public int outDegree(N node) {
    return delegate().outDegree(node);
  }

  @Override
  public Set<N> successorsOf(N node) {
    return delegate().successorsOf(node);
  }

  @Override
  public Set<N> predecessorsOf(N node) {
    return delegate().predecessorsOf(node);
  }
}
