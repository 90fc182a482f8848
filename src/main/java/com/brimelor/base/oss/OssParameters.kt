/*
 * A Serializable, mutable set of file fields, where size starts at 0 and ossFilePath and
 * contentType start empty rather than null.
 */
package com.brimelor.base.oss

import java.io.Serializable

class OssParameters: Serializable {

    var id:String?=null
    var path:String?=null
    var name:String?=null
    var mimeType:String?=null
    var size:Long=0L
    var ossFilePath:String=""
    var contentType:String=""
}
