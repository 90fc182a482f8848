package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AuthorBean : Serializable
