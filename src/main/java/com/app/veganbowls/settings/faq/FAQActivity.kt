/*
 * Shows the FAQ screen. It inflates the layout, sets the header title and back handler, then
 * observes the settings view model's FAQ data before asking that view model to load the list. A
 * Running state shows a progress indicator. A Failed state hides the indicator and toasts the
 * message. A Success state hides the indicator, keeps the returned FaqModel and passes its list to
 * the adapter.
 */
package com.app.veganbowls.settings.faq

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.veganbowls.R
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityFaqactivityBinding
import com.app.veganbowls.model.FaqModel
import com.app.veganbowls.settings.viewmodel.SettingsViewModel
import com.app.veganbowls.utility.Globals

class FAQActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var viewModel: SettingsViewModel
    lateinit var binding: ActivityFaqactivityBinding
    lateinit var adapter: FAQAdapter
    private var faqModel: FaqModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding.header.tvTitle.text = getString(R.string.text_faq)
        binding.header.ivBack.setOnClickListener(this)
        setUpObserver()
    }

    private fun setUpObserver() {
        // observe(this) binds the observer to this activity's lifecycle, so states are delivered
        // only while it is at least started and the observer is removed when it is destroyed.
        viewModel.getFaqData().observe(this) {
            when (it) {
                is NetworkStatus.Success -> {
                    Globals.hideProgress()
                    faqModel = it.data as FaqModel?
                    setAdapter()
                }
                is NetworkStatus.Failed -> {
                    Globals.hideProgress()
                    Globals.showToast(this, it.msg)
                }
                is NetworkStatus.Running -> {
                    Globals.showProgress(this)
                }
                else -> {}
            }
        }
        // The load is requested only after the observer is attached, so the Running state it
        // produces has a listener.
        viewModel.getFaqList()
    }

    private fun setAdapter() {
        // The adapter and RecyclerView are set up on the first Success only; any later Success
        // reuses the same adapter and just refreshes its list.
        if (binding.rvFaq.adapter == null) {
            adapter = FAQAdapter(applicationContext)
            binding.rvFaq.setHasFixedSize(false)
            binding.rvFaq.layoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            binding.rvFaq.adapter = adapter
            binding.rvFaq.isFocusable = false
            binding.rvFaq.isNestedScrollingEnabled = false
        }
        adapter.doRefresh(faqModel!!.FaqList)
    }

    override fun onClick(v: View?) {
        // Only the header's back icon is registered with this listener; clicks from any other id
        // fall through with no effect.
        if (v?.id == R.id.ivBack) {
            onBackPressed()
        }
    }
}
