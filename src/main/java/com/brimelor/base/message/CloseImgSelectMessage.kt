package com.brimelor.base.message

import androidx.annotation.Keep

/** Posted when the user closes the image selector without picking. */
@Keep
class CloseImgSelectMessage
