package com.brimelor.base.bean

/**
 * NONE is the only bean type.
 */
enum class BeanType {
    NONE
}
