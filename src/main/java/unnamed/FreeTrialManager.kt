package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/**
 * The VIP page's free trial: one free make of a VIP effect for a user who is not VIP. A user who
 * has had a free make — the trial itself ([recordFinished], kept for good) or the first-make
 * guide's make shown behind the VIP gate ([markShown], until [reset]) — is blocked from it. The
 * records are kept in the app's own preferences; nothing else clears the trial's.
 * MakingAct records through [MakeRecordHelper], which is this object.
 */
object FreeTrialManager {

    /**
     * The file and key names are where the records live; renaming any of them loses the records
     * already saved.
     */
    private const val STORE = "FreeTrialManager"
    private const val KEY_TRIAL_USED = "trialUsed"
    private const val KEY_GUIDE_SHOWN = "guideShown"

    /** The effect the trial makes; nothing hands one in yet, so until then no trial is offered. */
    private var material: MaterialBean? = null

    private fun prefs(context: Context = Utils.getApp()) =
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE)

    fun getCurrentMaterial(): MaterialBean? = material

    /** The trial is offered to users who are not VIP. */
    fun isTrialAvailable(): Boolean = !AppSessionManager.isVip()

    fun isTrialBlocked(context: Context): Boolean {
        val prefs = prefs(context)
        // Either record alone blocks the trial.
        return prefs.getBoolean(KEY_TRIAL_USED, false) || prefs.getBoolean(KEY_GUIDE_SHOWN, false)
    }

    /** The first-make guide's result was shown behind the VIP gate: that was the free make. */
    fun markShown() {
        // apply writes to disk in the background; reads in this process see the new value at once.
        prefs().edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
    }

    /** The trial's make finished: the trial is used. */
    fun recordFinished() {
        prefs().edit().putBoolean(KEY_TRIAL_USED, true).apply()
    }

    /** The first-make guide ended on its result page: its mark and the trial's effect are cleared. */
    fun reset() {
        material = null
        // Only the guide's mark is removed; the trial-used record stays.
        prefs().edit().remove(KEY_GUIDE_SHOWN).apply()
    }
}
