/*
 * Shows a two-choice unit picker for metric and imperial, where a tap on either row marks it
 * selected. The two theme methods mirror each other: they set the same four views, the two check
 * icons and the two text backgrounds, to opposite states, so after any tap exactly one option
 * looks chosen. The choice lives only in view state, and nothing here stores it or reports it.
 */
package com.app.veganbowls.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.veganbowls.R
import com.app.veganbowls.databinding.FragmentMetricBinding

class MetricFragment : Fragment(),View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: FragmentMetricBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMetricBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * Called from onViewCreated, after the binding exists, so the listeners attach to the views
     * that are on screen.
     */
    private fun init() {
        mBinding.clImperial.setOnClickListener(this)
        mBinding.clMetric.setOnClickListener(this)
    }

    private fun changeMetricButtonTheme()
    {
        mBinding.ivMetricCheck.visibility = View.VISIBLE
        // requireContext throws if the fragment is detached; clicks arrive only while the view is
        // shown.
        mBinding.tvMetric.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_metrics_bg)
        mBinding.ivImperialCheck.visibility = View.GONE
        mBinding.tvImperial.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unselected_metric_bg)
    }

    private fun changeImperialButtonTheme()
    {
        mBinding.ivMetricCheck.visibility = View.GONE
        mBinding.tvMetric.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unselected_metric_bg)
        mBinding.ivImperialCheck.visibility = View.VISIBLE
        mBinding.tvImperial.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rounded_metrics_bg)
    }

    override fun onClick(v: View?)
    {
        // Tapping the row that is already selected sets the same state again, with no toggle.
        when(v?.id){
            R.id.clMetric -> {changeMetricButtonTheme()}
            R.id.clImperial-> {changeImperialButtonTheme()}
        }
    }
}
