package unnamed

import com.drake.net.convert.NetConverter

/**
 * The converter of Net's file downloads: the response is written to the request's download target
 * and the file is returned, whatever converter the app sets for its JSON requests.
 */
class DownloadConverter : NetConverter by NetConverter.DEFAULT
