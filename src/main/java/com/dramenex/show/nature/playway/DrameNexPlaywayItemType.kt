package com.dramenex.show.nature.playway

import unnamed.StringDecoder

/**
 * The play ways of the edit page: [type] 1 are the filters, 2 the photo conversion; [ORIGINAL] is the
 * untouched picture that heads every list. [styleId] goes with the request.
 */
enum class DrameNexPlaywayItemType(val type: Int, val styleId: Int, val itemName: String) {
    /**
     * Type 0 belongs to no family, so the family filter never picks it up and it is added by hand.
     * Its styleId is never sent, because selecting it makes no request.
     */
    ORIGINAL(0, 0, StringDecoder.decode("")),
    PHOTO_CONVERT(2, 1, StringDecoder.decode("")),
    EARLY_SUMMER(1, 2, StringDecoder.decode("")),
    TOKYO(1, 3, StringDecoder.decode("")),
    ANOTHER_CLEAR(1, 4, StringDecoder.decode("")),
    LOVE(1, 5, StringDecoder.decode("")),
    SUMMER_SUN(1, 6, StringDecoder.decode("")),
    THROBBING(1, 7, StringDecoder.decode(""));
}
