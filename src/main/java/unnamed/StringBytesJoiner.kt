package unnamed

/**
 * 将每个字符截取低8位后依次拼接为字节数组.
 *
 * @param strings 字符串数组
 * @return 拼接后的字节数组
 */
fun concatToBytes(strings: Array<String>): ByteArray {
    var totalLen = 0
    for (s in strings) {
        totalLen += s.length
    }
    val ret = ByteArray(totalLen)
    var lastPos = 0
    for (s in strings) {
        for (i in 0 until s.length) {
            ret[lastPos++] = s[i].code.toByte()
        }
    }
    return ret
}
