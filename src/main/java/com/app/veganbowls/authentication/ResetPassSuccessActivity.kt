/*
 * Displays a password-reset confirmation screen whose one tap target sends the user back to
 * SignInActivity. onCreate inflates the view binding and sets it as content before init attaches
 * the click listener, because init reads mBinding.
 */
package com.app.veganbowls.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ActivityResetPassSuccessBinding

class ResetPassSuccessActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityResetPassSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResetPassSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        mBinding.tvDone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v may be null, so the safe call lets the when match no branch instead of throwing.
        when (v?.id) {
            R.id.tvDone -> {
                val intent = Intent(this, SignInActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // activities above SignInActivity are destroyed
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }
}
