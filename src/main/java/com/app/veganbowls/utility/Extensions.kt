/*
 * Extension functions for views, activities and image views, plus top-level wrappers so Java can
 * call them by plain names. The view helpers toggle visibility, enabled, clickable and focusable
 * flags, or set a single margin. openActivity builds an Intent whose extras come from a Bundle
 * lambda. The image helpers hand any model Glide accepts to an image view with full disk caching.
 * The status bar helpers lay content under a transparent status bar and choose dark or light
 * icons.
 */
package com.app.veganbowls.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import de.hdodenhof.circleimageview.CircleImageView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * INVISIBLE keeps the view's space in the layout, while hide() uses GONE and gives that space up.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.UnEnable() {
    isEnabled = false
}

fun View.Enable() {
    isEnabled = true
}

fun View.ClickAble(){

    isClickable=true
}

fun View.UnClickable(){

    isClickable=false
}

fun View.Focusable(){

    isFocusable=true
}

fun View.RemoveFocus(){

    isFocusable=false
}

/**
 * Extras are written into a fresh Bundle through the receiver lambda, for example
 * openActivity(X::class.java) { putString(k, v) }. With the default empty lambda, the intent still
 * gets an empty extras bundle.
 */
fun <T : Any> Context.openActivity(
    it: Class<T>,
    extras: Bundle.() -> Unit = {}
) {
    val intent = Intent(this, it)
    val bundle = Bundle()
    bundle.extras()
    intent.putExtras(bundle)
    startActivity(intent)
}


fun openActivity(context: Context, cls: Class<*>) = context.openActivity(cls)

/**
 * placeholder(null) shows nothing while loading, skipMemoryCache(false) keeps memory caching on,
 * and DiskCacheStrategy.ALL stores both the source data and the decoded image on disk.
 */
fun AppCompatImageView.loadImage(url: Any) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(null)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

/**
 * The placeholder is used only as the error drawable, so nothing is shown while the load runs.
 */
fun AppCompatImageView.loadYoutubeImage(
    url: Any,
    placeholder: Drawable?,
    callback: () -> Unit = {}
) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(null)
                .skipMemoryCache(false)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        // callback runs once the load has succeeded or failed.
        .listener(object : RequestListener<Drawable> {
            // Both methods return false, so Glide still puts the image, or the error drawable,
            // into the view itself; returning true would leave that to the caller.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false.also { callback() }
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false.also { callback() }
        })
        .into(this)

}

fun AppCompatImageView.loadImagePlaceHolder(url: Any, placeholder: Drawable) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(placeholder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

        )
        .into(this)
}

/**
 * Same JVM signature clash as the other wrappers, so it is exported to Java as
 * loadImagePlaceHolderInto.
 */
@JvmName("loadImagePlaceHolderInto")
fun loadImagePlaceHolder(view: AppCompatImageView, url: Any, placeholder: Drawable) =
    view.loadImagePlaceHolder(url, placeholder)

fun CircleImageView.loadImage(url: Any) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(null)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

fun CircleImageView.loadImagePlaceHolder(url: Any, placeholder: Drawable) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(placeholder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

        )
        .into(this)
}

/**
 * From Lollipop on, clears translucent status, lets the window draw the bar background, and lays
 * content out full screen under a transparent bar. Below Lollipop it changes nothing.
 */
fun Activity.makeStatusBarTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(this.window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Plain assignment replaces every systemUiVisibility flag set before, and the
                // light-status-bar flag gives dark icons.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

@JvmName("makeStatusBarTransparentOf")
fun makeStatusBarTransparent(activity: Activity) = activity.makeStatusBarTransparent()

fun Activity.makeStatusBarTransparentWhite() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(this.window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Infix calls run left to right, so this computes (flags and not LIGHT) or
                // FULLSCREEN. For example, LIGHT plus another flag X becomes X plus FULLSCREEN,
                // giving light icons while other flags survive.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * Sets the same flags as makeStatusBarTransparent, giving dark icons on M and above.
 */
fun Activity.makeStatusBarIconBlack() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        with(this.window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}

@JvmName("makeStatusBarIconBlackOf")
fun makeStatusBarIconBlack(activity: Activity) = activity.makeStatusBarIconBlack()

fun View.setMarginTop(marginTop: Int) {
    // The cast throws if the view has no layout params or they are not margin params.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    // setMargins zeroes the other three margins, so calling setMarginTop and then setMarginBottom
    // leaves only the bottom margin.
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    this.layoutParams = menuLayoutParams
}

fun View.setMarginBottom(marginBottom: Int) {
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, 0, 0, marginBottom)
    this.layoutParams = menuLayoutParams
}
