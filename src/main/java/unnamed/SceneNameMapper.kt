package unnamed

import com.brimelor.wallpaper.base.enum_class.FunctionScene

/**
 * The names, codes and tags a function scene is reported under; a missing scene reports as
 * [FunctionScene.UNKNOWN].
 */
object SceneNameMapper {

    /**
     * A null scene falls back to UNKNOWN, so callers may pass null freely.
     */
    fun getSceneName(scene: FunctionScene?): String = (scene ?: FunctionScene.UNKNOWN).des

    /**
     * The code as text; for example, code 3 gives "3".
     */
    fun getSceneCode(scene: FunctionScene?): String = (scene ?: FunctionScene.UNKNOWN).code.toString()

    /**
     * The tag is the same text as the name.
     */
    fun getSceneTag(scene: FunctionScene?): String = getSceneName(scene)

    /**
     * The method type is the scene code.
     */
    fun getMethodType(scene: FunctionScene?): String = getSceneCode(scene)

    /**
     * Aliases of getSceneName, with the same null handling.
     */
    fun nameOf(scene: FunctionScene?) = getSceneName(scene)
    fun sceneName(scene: FunctionScene?) = getSceneName(scene)
    fun cnName(scene: FunctionScene?) = getSceneName(scene)
    fun mapScene(scene: FunctionScene?) = getSceneName(scene)
    fun toName(scene: FunctionScene?) = getSceneName(scene)
    fun getSensorName(scene: FunctionScene?) = getSceneName(scene)

    /**
     * Aliases of getSceneCode, with the same null handling.
     */
    fun codeOf(scene: FunctionScene?) = getSceneCode(scene)
    fun sceneCode(scene: FunctionScene?) = getSceneCode(scene)
    fun getSceneId(scene: FunctionScene?) = getSceneCode(scene)
    fun sceneId(scene: FunctionScene?) = getSceneCode(scene)
    fun idOf(scene: FunctionScene?) = getSceneCode(scene)
    fun mapSceneId(scene: FunctionScene?) = getSceneCode(scene)
}
