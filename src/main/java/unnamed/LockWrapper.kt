package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 自定义锁包装类，默认使用可重入锁（ReentrantLock），实现SimpleLock接口
 */
open class LockWrapper(val lock: Lock = ReentrantLock()) : SimpleLock {
    
    /**
     * 获取锁（阻塞）
     */
    override fun lock() {
        lock.lock()
    }
    
    /**
     * 释放锁
     */
    override fun unlock() {
        lock.unlock()
    }
}
