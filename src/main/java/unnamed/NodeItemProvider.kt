package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 介：节点Node的ItemProvider
 */
abstract class NodeItemProvider : BaseItemProvider<NodeData>() {
    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
