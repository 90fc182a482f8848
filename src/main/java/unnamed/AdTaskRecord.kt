/*
 * Mutable record holding an ad tag with its source page and belong type, each defaulted.
 */
package unnamed

import com.brimelor.base.ad.AdTag

data class AdTaskRecord(
    var fromPage: String? = "",
    var belongType: Int = 0,
    var adTask: AdTag = AdTag.AD_20001
)
