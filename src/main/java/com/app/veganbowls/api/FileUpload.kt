/*
 * Holds the settings for one upload: context, an optional file, a folder name, loader and
 * compression flags. It also declares a callback interface whose success, onNoInternet and error
 * methods each take a string.
 */
package com.app.veganbowls.api

import android.content.Context

import java.io.File

class FileUpload(private val mContext: Context, private var mFile: File? = null,
                 private val folderName: String = "",
                 private val isLoaderRequired: Boolean = false,
                 private var isImageCompress: Boolean = false,
                 private val mInterface: FileUploadInterface? = null
) {
    interface FileUploadInterface {
        fun success(result: String)
        fun onNoInternet(msg: String)

        fun error(error: String)
    }
}
