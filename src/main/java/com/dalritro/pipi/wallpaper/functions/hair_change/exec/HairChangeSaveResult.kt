/*
 * Represents one save outcome: Success with a result URL, or Failure with a message.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.exec

import androidx.annotation.Keep

@Keep
sealed class HairChangeSaveResult {
    data class Success(val resultUrl: String): HairChangeSaveResult()
    data class Failure(val failMsg: String): HairChangeSaveResult()
}
