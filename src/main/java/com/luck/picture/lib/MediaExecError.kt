package com.luck.picture.lib

/** Why a picked image's face check failed; the steps that fail give no detail. */
class MediaExecError(val message: String? = null)
