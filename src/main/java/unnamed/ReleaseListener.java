package unnamed;

/**
 * 触摸事件变更（松开事件）的回调
 *
 */
public interface ReleaseListener {

    /**
     * 当触摸事件变更（松开事件）时回调
     */
    void onRelease();

    /**
     * 触摸事件回调
     *
     * @param action 动作类型
     * @param x 动作 X 坐标
     * @param y 动作 Y 坐标
     */
    void onTouch(int action, float x, float y);

}
