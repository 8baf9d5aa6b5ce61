/*
 * Builds and shows the app's modal dialogs: account deletion, shopping-list and favourite
 * deletion, the sign-in prompt, a timed removal notice, rating, feedback and the
 * notification-settings prompt. Each public method inflates its own view-binding layout into a new
 * dialog, sizes its window, and routes button taps to a caller-supplied interface whose methods
 * match that dialog's buttons. Most dialogs cannot be cancelled, so they close only from their own
 * click handlers. The feedback flow chains dialogs: tapping No opens a follow-up dialog, and its
 * feedback button opens an email app through a chooser.
 */
package com.app.veganbowls.utility

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.app.veganbowls.R
import com.app.veganbowls.authentication.SignInActivity
import com.app.veganbowls.authentication.SignUpActivity
import com.app.veganbowls.databinding.DialogAlertBinding
import com.app.veganbowls.databinding.DialogDeleteAccountBinding
import com.app.veganbowls.databinding.DialogDeleteFavoriteBinding
import com.app.veganbowls.databinding.DialogDeleteShoppingBinding
import com.app.veganbowls.databinding.DialogFeedbackBinding
import com.app.veganbowls.databinding.DialogItemAddedBinding
import com.app.veganbowls.databinding.DialogNotNowBinding
import com.app.veganbowls.databinding.DialogNotificationBinding
import com.app.veganbowls.databinding.DialogRateBinding
import com.orhanobut.logger.Logger

/**
 * Holds no fields, so every call builds an independent dialog and nothing is remembered between
 * calls.
 */
class DialogUtil {

    //open delete dialog
    fun openDeleteDialog(context: Context, deleteDialogInterface: DeleteDialogInterface) {
        // The layout is inflated without a parent, and its root then becomes the dialog's whole
        // content.
        val binding: DialogDeleteAccountBinding =
            DialogDeleteAccountBinding.inflate(
                LayoutInflater.from(context)
            )
        val dialog = Dialog(context)
        // Android requires window features to be requested before setContentView, so this call
        // must stay above the next two.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling off, the back key and outside touches do nothing, so only the cancel and
        // delete buttons handle the user's exit.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        // The width fills the screen and the height wraps the layout.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background means only the layout's own background is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // login type 2 has no password to confirm
        if (SharedPrefsHelper.getUserDetails()!!.user_login_type == 2) {
            binding.view2.hide()
            binding.etPassword.hide()
            binding.ivEye.hide()
        } else {
            binding.view2.show()
            binding.etPassword.show()
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The eye icon is visible only while the field has text, so deleting the last
                // character hides it again.
                if (s.toString().isNotEmpty()) {
                    binding.ivEye.show()
                } else {
                    binding.ivEye.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.tvCancel.setOnClickListener {
            deleteDialogInterface.onCancel()
            dialog.dismiss()
        }

        // Unlike cancel, this does not dismiss the dialog. The listener gets the password field
        // itself so it can read or flag the input while the dialog stays open.
        binding.tvDelete.setOnClickListener {
            deleteDialogInterface.onDelete(binding.etPassword)
        }
        binding.ivEye.setOnClickListener {
            showHidePassword(binding.etPassword, binding.ivEye)
        }

        dialog.show()
    }

    //show hide password
    private fun showHidePassword(
        etPassword: AppCompatEditText,
        ivEye: AppCompatImageView
    ) {
        // This compares against the shared singleton instance. When the field is masked, it
        // switches to plain text and the show-password icon; in any other state it masks again
        // with the eye icon.
        if (etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            ivEye.setImageResource(R.drawable.ic_show_pass)
            etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            ivEye.setImageResource(R.drawable.ic_eye)
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // This moves the cursor back to the end of the text after the transformation is swapped.
        etPassword.setSelection(etPassword.length());
    }

    //Delete Shopping List Item
    fun openShoppingDeleteDialog(
        isItemChecked: Boolean,
        context: Context,
        deleteShoppingItemInterface: DeleteShoppingItemInterface
    ) {

        val binding: DialogDeleteShoppingBinding =
            DialogDeleteShoppingBinding.inflate(
                LayoutInflater.from(context)
            )

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        // The dialog sits at the bottom of the screen rather than in the centre.
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // The "delete checked" option and its divider appear only when the caller reports checked
        // items. "Delete all" is always offered.
        if (!isItemChecked) {
            binding.tvDeleteChecked.hide()
            binding.view2.hide()
        } else {
            binding.tvDeleteChecked.show()
            binding.view2.show()
        }

        binding.btCancel.setOnClickListener {
            deleteShoppingItemInterface.onCancel()
            dialog.dismiss()
        }

        // Each option fires its callback and then closes the dialog, so the listener never has to
        // dismiss it.
        binding.tvDeleteChecked.setOnClickListener {
            deleteShoppingItemInterface.onDeleteCheckedItem()
            dialog.dismiss()
        }

        binding.tvDeleteAll.setOnClickListener {
            deleteShoppingItemInterface.onDeleteAll()
            dialog.dismiss()
        }

        dialog.show()
    }

    ///open alert dialog offering sign in or account creation
    fun openAlertDialog(context: Context) {

        val binding: DialogAlertBinding =
            DialogAlertBinding.inflate(
                LayoutInflater.from(context)
            )

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        dialog.window!!.setGravity(Gravity.CENTER);
        // The width is 90% of the screen, truncated to whole pixels. For example, 1080 px gives
        // 972 px.
        window.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.90).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)


        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // This starts the sign-up screen through the context and then closes the prompt. The
        // sign-in handler below follows the same pattern.
        binding.tvCreateAccount.setOnClickListener {
            context.openActivity(
                SignUpActivity::class.java
            )
            dialog.dismiss()
        }

        binding.tvSignIn.setOnClickListener {
            context.openActivity(
                SignInActivity::class.java
            )
            dialog.dismiss()
        }


        dialog.show()
    }

    fun showSuccessDialog(context: Context, isFromShopping: Boolean, isMultiple: Boolean) {

        val binding: DialogItemAddedBinding =
            DialogItemAddedBinding.inflate(
                LayoutInflater.from(context)
            )

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Inside the shopping branch, isMultiple picks the plural or singular message. Outside it,
        // isMultiple is ignored, so (false, true) still shows the recipe-removed text.
        if (isFromShopping) {
            if (isMultiple) {
                binding.tvTitle.text = context.getText(R.string.text_items_removed)
            } else {
                binding.tvTitle.text = context.getText(R.string.text_item_removed)
            }
        } else {

            binding.tvTitle.text = context.getText(R.string.text_recipe_removed)

        }
        dialog.show()

        // The dialog has no buttons and cannot be cancelled, so this main-thread callback is its
        // only way to close, 2000 ms after it is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 2000)
    }

    //    Open Delete Favourite Items Dialog
    fun openFavouriteDeleteDialog(
        isItemSelected: Boolean,
        context: Context,
        deleteFavouriteItemInterface: DeleteFavouriteItemInterface
    ) {

        // This dialog is built through AlertDialog.Builder instead of a plain Dialog, so its
        // window is adjusted only after create().
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        val binding: DialogDeleteFavoriteBinding =
            DialogDeleteFavoriteBinding.inflate(LayoutInflater.from(context))
        binding.root.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent))
        dialog.setView(binding.root)
        val alertDialog: AlertDialog = dialog.create()
        // Only outside touches are blocked; the back key can still cancel this dialog, and then
        // none of the listener's methods run.
        alertDialog.setCanceledOnTouchOutside(false)
        // The window's layout attributes are fetched, given bottom gravity and written back so the
        // dialog anchors to the bottom edge.
        var params: WindowManager.LayoutParams? = alertDialog.window?.attributes
        params?.gravity = Gravity.BOTTOM

        alertDialog.window?.attributes = params
        // The window gets a solid colour resource instead of the transparent background used by
        // the other dialogs.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.color_gray_scale_05
                )
            )
        )

        // These rules match the shopping dialog: the checked-item option appears only when
        // isItemSelected is true.
        if (!isItemSelected) {
            binding.tvDeleteChecked.hide()
            binding.view2.hide()
        } else {
            binding.tvDeleteChecked.show()
            binding.view2.show()
        }

        binding.btCancel.setOnClickListener {
            deleteFavouriteItemInterface.onCancel()
            alertDialog.dismiss()
        }

        binding.tvDeleteChecked.setOnClickListener {
            deleteFavouriteItemInterface.onDeleteCheckedItem()
            alertDialog.dismiss()
        }

        binding.tvDeleteAll.setOnClickListener {
            deleteFavouriteItemInterface.onDeleteAll()
            alertDialog.dismiss()
        }

        alertDialog.show()

    }

    //open rate app Dialog
    fun showRateDialog(context: Context, onRateDialogInterface: RateDialogInterface) {

        val binding: DialogRateBinding = DialogRateBinding.inflate(
            LayoutInflater.from(context)
        )
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is shown before its listeners are attached. Both run on the main thread, so
        // the listeners are in place before any tap can be handled.
        dialog.show()

        // Either button reports the choice and then closes the dialog.
        binding.tvSubmit.setOnClickListener {
            onRateDialogInterface.onSubmitClick()
            dialog.dismiss()
        }
        binding.tvNotNow.setOnClickListener {
            onRateDialogInterface.onNotNowClick()
            dialog.dismiss()

        }

    }

    //    Open FeedBack Dialog
    fun showFeedBackDialog(context: Context, onFeedBackInterface: FeedBackInterface) {

        val binding: DialogFeedbackBinding = DialogFeedbackBinding.inflate(
            LayoutInflater.from(context)
        )

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // "No" reports the choice, closes this dialog, and then opens the follow-up dialog that
        // offers to send feedback.
        binding.clNot.setOnClickListener {
            onFeedBackInterface.onNotClick()
            dialog.dismiss()
            openNotNowDialog(context)
        }

        // "Yes" only reports the choice and closes the dialog; nothing follows it.
        binding.clYes.setOnClickListener {
            onFeedBackInterface.onYesClick()
            dialog.dismiss()
        }
    }

    //Open Not Now Dialog
    private fun showNotNowDialog(context: Context, onNotNowInterface: NotNowInterface) {

        // This is reached only through openNotNowDialog. Its setup matches the rating dialog: full
        // width, not cancellable, shown before its listeners are set.
        val binding: DialogNotNowBinding = DialogNotNowBinding.inflate(
            LayoutInflater.from(context)
        )
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // The callback fires and the dialog closes before the email chooser opens. The chooser
        // gets the same context.
        binding.tvFeedback.setOnClickListener {
            onNotNowInterface.onSendFeedBAckClick()
            dialog.dismiss()
            openMailbox(context)
        }

        binding.tvMayBe.setOnClickListener {
            onNotNowInterface.onNotNowClick()
            dialog.dismiss()
        }
    }

    fun showNotificationPermissionDialog(
        context: Context,
        notificationInterface: NotificationInterface
    ) {
        // This dialog has a single button and cannot be cancelled, so it stays on screen until
        // settings is tapped.
        val binding: DialogNotificationBinding = DialogNotificationBinding.inflate(
            LayoutInflater.from(context)
        )

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        binding.tvSettings.setOnClickListener {
            // The dialog is dismissed before the callback, so whatever openSetting launches does
            // not appear under a dialog that is still showing.
            dialog.dismiss()
            notificationInterface.openSetting()
        }
    }

    //open Not Now dialog
    private fun openNotNowDialog(context: Context) {
        // Both callbacks are empty. The follow-up dialog's visible effects are therefore only its
        // own dismissal and, for the feedback button, the email chooser.
        showNotNowDialog(context, object : NotNowInterface {
            override fun onNotNowClick() {

            }

            override fun onSendFeedBAckClick() {

            }
        })
    }

    //    Open mailbox to send feedback
    private fun openMailbox(context: Context) {
        Logger.e("Data123::1.2.0 62")

        // Each of the three !! reads needs stored user details. The device model, OS version and
        // build version are placed into the email body.
        val msg =
            "I am using an ${SharedPrefsHelper.getUserDetails()!!.device_model} with Operating System ${SharedPrefsHelper.getUserDetails()!!.os_version}. App Version ${SharedPrefsHelper.getUserDetails()!!.build_version}."

        // ACTION_SENDTO with a bare mailto: URI limits matching apps to those that handle email.
        // The recipient, subject and body come from the extras below.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            "mailto:".toUri()
        )
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@mail.example")
        )
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Vegan Bowls: Android Support"
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg)
        // The chooser is titled with the app name, and it is started with the context passed down
        // from the feedback dialog.
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                context.getString(R.string.app_name)
            )
        )
    }

    //Delete Dialog Interface
    interface DeleteDialogInterface {
        fun onCancel()
        /**
         * This receives the password field rather than its text, so the implementer reads and
         * checks it. For login type 2 the field is hidden.
         */
        fun onDelete(etPassword: AppCompatEditText)
    }

    //    Shopping Delete Dialog Interface
    interface DeleteShoppingItemInterface {
        fun onCancel()
        /**
         * This is called only when the dialog was opened with checked items, because the option is
         * hidden otherwise.
         */
        fun onDeleteCheckedItem()
        fun onDeleteAll()
    }

    //    Favourite Item Delete Dialog Interface
    interface DeleteFavouriteItemInterface {
        fun onCancel()
        /**
         * This is reachable only when isItemSelected was true.
         */
        fun onDeleteCheckedItem()
        fun onDeleteAll()
    }

    //Rate Dialog Interface
    interface RateDialogInterface {
        /**
         * The dialog is already being dismissed when this runs. The onNotNowClick below behaves
         * the same way.
         */
        fun onSubmitClick()
        fun onNotNowClick()
    }

    //FeedBack Dialog Interface
    interface FeedBackInterface {
        /**
         * No further dialog follows this answer. onNotClick is followed by the Not Now dialog.
         */
        fun onYesClick()
        fun onNotClick()
    }

    //    Not Now Dialog Interface
    interface NotNowInterface {
        /**
         * This runs just before the dialog closes and the email chooser opens.
         */
        fun onSendFeedBAckClick()
        fun onNotNowClick()
    }

    //Notification Dialog Interface
    interface NotificationInterface {
        /**
         * This is called after the dialog has already been dismissed.
         */
        fun openSetting()
    }
}
