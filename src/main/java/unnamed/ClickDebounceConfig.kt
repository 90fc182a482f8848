package unnamed

/**
 * 点击防抖配置管理类
 * 集中管理防抖的开关和时间间隔
 */
object ClickDebounceConfig {
    
    /**
     * 是否启用点击防抖功能
     */
    var debounceEnabled = false
    
    /**
     * 防抖点击间隔（毫秒）
     * 默认 500ms
     */
    var clickInterval = 500L
    
    /**
     * 上一次点击的时间戳
     */
    var lastClickTime = 0L
    
    /**
     * 选择位置索引
     * 默认 -1
     */
    var selectedIndex = -1
    
    @Deprecated("命名规范", ReplaceWith("BRV.debounceClickInterval"), level = DeprecationLevel.ERROR)
    var debounceClickInterval = 500L
    
}
