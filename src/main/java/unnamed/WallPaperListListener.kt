package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import java.util.ArrayList

interface WallPaperListListener : PageView {
    fun onWallPapersLoaded(wallpapers: ArrayList<WallPaperBean>)
}
