package unnamed

import android.content.Context
import com.blankj.utilcode.util.RomUtils
import com.brimelor.wallpaper.base.CourseType
import com.brimelor.wallpaper.base.CourseVideoDialog
import com.brimelor.wallpaper.base.constants.Tag

object CourseLauncher {
    fun showThemeCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        showCourseDialog(context, CourseType.THEME, dismissOnOutSideTouch)
    }

    fun showPushWidgetCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = if (RomUtils.isVivo()) CourseType.PUSH_WIDGET_FOR_VIVO else CourseType.PUSH_WIDGET_FOR_XM
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showSuperWidgetCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = when {
            RomUtils.isHuawei() -> CourseType.NEW_SUPER_WIDGET_FOR_HW
            RomUtils.isOppo() -> CourseType.NEW_SUPER_WIDGET_FOR_OPPO
            RomUtils.isVivo() -> CourseType.NEW_SUPER_WIDGET_FOR_VIVO
            RomUtils.isXiaomi() -> CourseType.NEW_SUPER_WIDGET_FOR_XM
            else -> CourseType.NEW_SUPER_WIDGET_FOR_HW
        }
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showNewWidgetCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = when {
            RomUtils.isHuawei() -> CourseType.NEW_WIDGET_FOR_HW
            RomUtils.isOppo() -> CourseType.NEW_WIDGET_FOR_OPPO
            RomUtils.isVivo() -> CourseType.NEW_WIDGET_FOR_VIVO
            RomUtils.isXiaomi() -> CourseType.NEW_WIDGET_FOR_XM
            else -> CourseType.NEW_WIDGET_FOR_HW
        }
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showNewBluetoothCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = when {
            RomUtils.isHuawei() -> CourseType.NEW_BLUETOOTH_FOR_HW
            RomUtils.isOppo() -> CourseType.NEW_BLUETOOTH_FOR_OPPO
            RomUtils.isVivo() -> CourseType.NEW_BLUETOOTH_FOR_VIVO
            RomUtils.isXiaomi() -> CourseType.NEW_BLUETOOTH_FOR_XM
            else -> CourseType.NEW_BLUETOOTH_FOR_HW
        }
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showAccessibleCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = when {
            RomUtils.isHuawei() -> CourseType.ACCESSIBLE_FOR_HW
            StringDecoder.decode("") == RomUtils.getRomInfo().name -> CourseType.ACCESSIBLE_FOR_HONOR
            RomUtils.isOppo() -> CourseType.ACCESSIBLE_FOR_OPPO
            RomUtils.isVivo() -> CourseType.ACCESSIBLE_FOR_VIVO
            RomUtils.isXiaomi() -> CourseType.ACCESSIBLE_FOR_XM
            else -> CourseType.ACCESSIBLE_FOR_HW
        }
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showWidgetCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = if (RomUtils.isVivo()) CourseType.WIDGET_FOR_VIVO else CourseType.WIDGET
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showCustomIconCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        showCourseDialog(context, CourseType.CUSTOM_ICON, dismissOnOutSideTouch)
    }

    fun showRomCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = getRomCourseType()
        type?.let {
            Tag.secondaryTag(StringDecoder.decode("") + type.url)
            showCourseDialog(context, type, dismissOnOutSideTouch)
        } ?: let {
            Tag.secondaryTag(StringDecoder.decode(""))
        }
    }

    fun showMulticlassCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        showCourseDialog(context, CourseType.MULTICLASS_WALLPAPER, dismissOnOutSideTouch)
    }

    fun showTextLockCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        showCourseDialog(context, CourseType.TEXT_LOCK, dismissOnOutSideTouch)
    }

    fun showFloatCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        val type = when {
            RomUtils.isHuawei() -> CourseType.FLOAT_FOR_HW
            StringDecoder.decode("") == RomUtils.getRomInfo().name -> CourseType.FLOAT_FOR_HONOR
            RomUtils.isOppo() -> CourseType.FLOAT_FOR_OPPO
            RomUtils.isVivo() -> CourseType.FLOAT_FOR_VIVO
            RomUtils.isXiaomi() -> CourseType.FLOAT_FOR_XM
            else -> CourseType.FLOAT_FOR_HW
        }
        showCourseDialog(context, type, dismissOnOutSideTouch)
    }

    fun showAssortedCourse(context: Context, dismissOnOutSideTouch: Boolean = false) {
        showCourseDialog(context, CourseType.ASSORTED, dismissOnOutSideTouch)
    }

    private fun getRomCourseType(): CourseType? {
        return when {
            RomUtils.isHuawei() -> CourseType.PERMISSION_FOR_DECORATE_HW
            StringDecoder.decode("") == RomUtils.getRomInfo().name -> CourseType.PERMISSION_FOR_DECORATE_HONOR
            RomUtils.isOppo() -> CourseType.PERMISSION_FOR_DECORATE_OPPO
            RomUtils.isVivo() -> CourseType.PERMISSION_FOR_DECORATE_VIVO
            RomUtils.isXiaomi() -> CourseType.PERMISSION_FOR_DECORATE_XM
            else -> null
        }
    }

    private fun showCourseDialog(context: Context, type: CourseType, dismissOnOutSideTouch: Boolean) {
        PopupManager.PopupBuilder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(dismissOnOutSideTouch)
            .asCustom(CourseVideoDialog(context, type))
            .show()
    }
}
