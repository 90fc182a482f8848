package com.brimelor.wallpaper.base

/** A file to fetch from [url] to [savePath]; with [isReuse] a file already there is kept. */
class DownloadTask(val url: String, val savePath: String, val isReuse: Boolean = false)
