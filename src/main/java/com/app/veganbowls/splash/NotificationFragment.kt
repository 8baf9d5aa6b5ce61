/*
 * Shows an allow or not-now choice for notifications as two rows, where the tapped row gets a
 * visible check and the highlighted background. The two theme methods are mirror images over the
 * same four views, so after any tap one row reads as selected and the other as unselected. Nothing
 * here requests a permission or saves the choice; the selection exists only in view state.
 */
package com.app.veganbowls.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.veganbowls.R
import com.app.veganbowls.databinding.FragmentNotificationBinding

class NotificationFragment : Fragment(),View.OnClickListener {


    /**
     * Set in onCreateView; lateinit, so using it before that throws.
     */
    lateinit var mBinding: FragmentNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNotificationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs from onViewCreated, once the binding exists.
     */
    private fun init() {
        mBinding.clAllow.setOnClickListener(this)
        mBinding.clNotNow.setOnClickListener(this)
    }
    private fun changeAllowButtonTheme()
    {
        mBinding.ivAllowCheck.visibility = View.VISIBLE
        // Uses the same selected and unselected drawables as the metric picker, so both steps look
        // alike.
        mBinding.tvAllow.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_metrics_bg)
        mBinding.ivNotNowCheck.visibility = View.GONE
        mBinding.tvNotNow.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unselected_metric_bg)
    }

    private fun changeNotNowButtonTheme()
    {
        mBinding.ivAllowCheck.visibility = View.GONE
        mBinding.tvAllow.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unselected_metric_bg)
        mBinding.ivNotNowCheck.visibility = View.VISIBLE
        mBinding.tvNotNow.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_metrics_bg)
    }

    override fun onClick(v: View?) {
        // A null view or any other id leaves both rows unchanged.
        when(v?.id)
        {
            R.id.clAllow -> {
                changeAllowButtonTheme()
            }

            R.id.clNotNow -> {
                changeNotNowButtonTheme()
            }
        }

    }


}
