/*
 * Shows the first onboarding screen, whose Get Started button opens SelectMetricsActivity. This
 * activity does not finish, so Back from the metrics screen returns here.
 */
package com.app.veganbowls.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ActivityOnBoardingBinding
import com.app.veganbowls.utility.makeStatusBarTransparent

class OnBoardingActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var mBinding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        makeStatusBarTransparent(this)
        mBinding.tvGetStarted.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        // A null view is ignored, and only tvGetStarted has a listener.
        if (v != null) {
            when (v.id) {
                R.id.tvGetStarted -> {
                    startActivity(Intent(this, SelectMetricsActivity::class.java))

                }

            }
        }

    }

}
