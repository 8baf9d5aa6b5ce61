package com.app.veganbowls.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Loads each <img> of an HTML text with Picasso. Each image starts as an empty drawable that is
 * filled, sized to the text's width, once its bitmap arrives; the TextView then lays out again.
 */
class PicassoImageGetter(private val textView: TextView, private val context: Context) : Html.ImageGetter {

    companion object {
        private var picasso: Picasso? = null

        /**
         * One Picasso for the app, built from its context. Picasso.get() takes its context from the
         * library's own content provider, which a host that installs no library providers lacks.
         */
        private fun picasso(context: Context): Picasso =
            picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
    }

    private val targets = ArrayList<Target>()

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        if (source.isNullOrEmpty()) return holder
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                val drawable = BitmapDrawable(context.resources, bitmap)
                val width = if (textView.width > 0) textView.width else bitmap.width
                val height = if (bitmap.width > 0) bitmap.height * width / bitmap.width else bitmap.height
                holder.addLevel(1, 1, drawable)
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                textView.text = textView.text
                targets.remove(this)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                targets.remove(this)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Picasso keeps targets weakly, so they are held here until loaded.
        targets.add(target)
        picasso(context).load(source).into(target)
        return holder
    }
}
