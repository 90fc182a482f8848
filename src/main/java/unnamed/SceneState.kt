package unnamed

import com.brimelor.base.message.OpenScene

data class SceneState constructor(
    var scene: OpenScene = OpenScene.COMMON
)
