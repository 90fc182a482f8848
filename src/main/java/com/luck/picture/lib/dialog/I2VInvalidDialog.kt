/*
 * Displays up to two pass or fail check results in a centered popup, with a button that tracks a
 * tap and closes it. The content view is set in init, the button is wired in the overridden hook
 * before the base call, and onViewCreated tracks an open event before filling the rows from
 * results. Entries past the second are ignored.
 */
package com.luck.picture.lib.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.luck.picture.lib.R

import java.util.Locale

import razerdp.basepopup.BasePopupWindow

import unnamed.AnalyticsTracker
import unnamed.AnimatorFactory
import unnamed.AnimatorType
import unnamed.StringDecoder

class I2VInvalidDialog(
    context: Context,
    val results:List<Boolean>,
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        嚫垜嚫曓渆嚫嚫曓垜(false)
        嚫嚫曓曓(false)

        setContentView(R.layout.dialog_i2v_invalid)

    }

    // Wires the known button before the base implementation runs.
    override fun 嚫垜曓渆嚫曓嚫嚫垜渆(): Boolean {
        contentView.findViewById<View>(R.id.tv_btn_known)
            .setOnClickListener {
                AnalyticsTracker.track(
                    StringDecoder.decode("17ib1LOe17u0"),
                    StringDecoder.decode("1reA1rGC"),
                    StringDecoder.decode("1K6H1KKm2JW13JOk")
                )
                dismiss()
            }
        return super.嚫垜曓渆嚫曓嚫嚫垜渆()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        AnalyticsTracker.track(
            "",
            StringDecoder.decode("166k1rOw"),
            StringDecoder.decode("1K6H1KKm2JW13JOk")
        )
        // An empty list has nothing to show, so the popup closes right after opening and no row is
        // ever filled.
        if (results.isEmpty()) {
            dismiss()
            return
        }

        contentView.findViewById<ImageView>(R.id.iv_check_result_1)
            .isSelected = results.first()
        // The format string is chosen by the result and is given the row number. For example, a
        // first result of false formats failFormat with 1, and that row's icon is left unselected.
        contentView.findViewById<TextView>(R.id.tv_check_result_1)
            .text = String.format(
                Locale.CHINA,
                if (results.first()) passFormat else failFormat,
                1
            )

        // With only one result the second row is hidden. For example, listOf(true) shows row 1
        // selected and removes row 2 from the layout.
        if (results.size < 2) {
            contentView.findViewById<View>(R.id.ll_check_result_2)
                .visibility = View.GONE
            return
        }

        contentView.findViewById<ImageView>(R.id.iv_check_result_2)
            .isSelected = results[1]
        contentView.findViewById<TextView>(R.id.tv_check_result_2)
            .text = String.format(
                Locale.CHINA,
                if (results[1]) passFormat else failFormat,
                2
            )
    }

    override fun onCreateShowAnimator(width: Int, height: Int): Animator {
        return AnimatorFactory.getInstance().setType(AnimatorType.DEFAULT).createEnter()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorFactory.getInstance().setType(AnimatorType.DEFAULT).createExit()
    }

    companion object {
        /**
         * Format strings for a passed or a failed row, each formatted with that row's number.
         */
        private val passFormat = StringDecoder.decode("1rCe1L++FVbVlrHTjLjfuarajLI=")
        private val failFormat = StringDecoder.decode("1rCe1L++FVbVqZvTmrPQjLvXu4XVj4PbsoHfjr/dnoLfvpTcjJLUsJbSsLQ=")

        /**
         * Unlike the identifying dialog's helper, this one requires a listener and always attaches
         * it before showing.
         */
        fun show(context: Context, results:List<Boolean>, listener: BasePopupWindow.OnDismissListener) {
            val dialog = I2VInvalidDialog(context,results)
            dialog.setOnDismissListener(listener)
            dialog.showPopupWindow()
        }
    }
}
