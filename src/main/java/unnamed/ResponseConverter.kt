package unnamed

typealias ResponseConverter = com.drake.net.convert.NetConverter
