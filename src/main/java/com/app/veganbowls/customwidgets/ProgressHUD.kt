package com.app.veganbowls.customwidgets

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.veganbowls.R
import com.app.veganbowls.utility.hide

/**
 * A dialog themed with the ProgressHUD style; build() returns a separately created instance, so
 * callers should show and update the returned dialog rather than the receiver.
 */
class ProgressHUD(context: Context) : Dialog(context, R.style.ProgressHUD) {

    private var dialog: Dialog? = null
    var clProgress: ConstraintLayout? = null

    /**
     * Starts the spinner each time focus changes; it needs the progress_hud layout already set, or
     * the non-null assertion throws, and ivSpinner's background must be an AnimationDrawable for
     * the cast.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val imageView = findViewById<AppCompatImageView>(R.id.ivSpinner)!!
        val spinner = imageView.background as AnimationDrawable
        spinner.start()
    }

    /**
     * A null or empty message hides tvMessage; any other text shows it. The content view must
     * already be set.
     */
    fun setMessage(message: CharSequence?) {

        if (message != null && message.isNotEmpty()) {
            findViewById<View>(R.id.tvMessage)!!.visibility = View.VISIBLE
            val txt = findViewById<AppCompatTextView>(R.id.tvMessage)!!
            txt.text = message
            txt.invalidate()
        } else {
            findViewById<View>(R.id.tvMessage)!!.visibility = View.GONE
        }
    }

    /**
     * Passing an empty message leaves the text view hidden.
     */
    fun build(): ProgressHUD {
        return build("")
    }

    fun hideView(){
        val clProgress = findViewById<ConstraintLayout>(R.id.clProgress)
        clProgress?.hide()
    }

    // Creates a new, non-cancelable, centered HUD dialog showing the given message
    fun build(message: CharSequence?): ProgressHUD {
        // Each call replaces the stored dialog with a new one.
        dialog = ProgressHUD(context)
        dialog?.setTitle("")
        dialog?.setContentView(R.layout.progress_hud)
        if (message == null || message.isEmpty()) {
            dialog?.findViewById<View>(R.id.tvMessage)?.visibility = View.GONE
        } else {
            dialog?.findViewById<View>(R.id.tvMessage)?.visibility = View.VISIBLE
            dialog?.findViewById<AppCompatTextView>(R.id.tvMessage)?.text = message
        }

        dialog?.setCancelable(false)
        dialog?.window!!.attributes.gravity = Gravity.CENTER
        dialog?.window!!.attributes.windowAnimations = R.style.ProgressAnimation
        // Reassigning the edited attributes makes the window apply the 0.6 dim behind the HUD.
        val wlmp = dialog?.window!!.attributes
        wlmp.dimAmount = 0.6f
        dialog?.window!!.attributes = wlmp
        return dialog as ProgressHUD
    }
}
