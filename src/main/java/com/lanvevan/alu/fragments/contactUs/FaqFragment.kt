/*
 * Shows FAQ entries in one RecyclerView and, when a clicked entry's data item at the clicked
 * position has status 1, swaps that same RecyclerView over to the entry's data items. The
 * companion keeps state shared by every instance: activeListener points at whichever fragment is
 * resumed, and dataShown records which list is on screen. refresh either goes back to the FAQ list
 * or finishes the activity. It depends on onViewCreated having stored response first.
 */
package com.lanvevan.alu.fragments.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvevan.alu.adapter.faq.FaqAdapter
import com.lanvevan.alu.adapter.faq.FaqContentAdapter
import com.lanvevan.alu.databinding.FaqFragmentBinding
import com.lanvevan.alu.model.model.controller.inner.DataItem
import com.lanvevan.alu.model.model.controller.inner.FaqItem
import com.lanvevan.alu.model.model.controller.inner.InnerJsonResponse
import com.lanvevan.alu.uttils.AppUtils

class FaqFragment : Fragment(), View.OnClickListener,FaqContentAdapter.OnFaqItemClickListener ,
    FaqRefreshListener {
    lateinit var binding: FaqFragmentBinding
    lateinit var faqAdapter: FaqContentAdapter
    lateinit var dataAdapter: FaqAdapter
    lateinit var response: InnerJsonResponse

    companion object {

        /**
         * Set in onResume and replaced by a no-op object in onPause, so refresh calls reach only a
         * resumed fragment.
         */
        lateinit var activeListener: FaqRefreshListener
        var dataShown = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FaqFragmentBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        activeListener = this
    }

    override fun onPause() {
        // Reading the listener fails if none has been registered yet
        activeListener
        // The identity check leaves a listener registered by another instance in place.
        if (activeListener === this) {
            activeListener = object : FaqRefreshListener {
                override fun refresh() {}
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts on the FAQ list, even though the flag is shared across instances.
        dataShown = false
        val innerResponse = AppUtils.getInnerJsonResponse(context)
        if (innerResponse.form != null) {
            // Only the first form's first faq entry decides whether anything is shown; if its
            // isAllow is not 1, no adapter is set and response stays uninitialized.
            if (innerResponse.form?.get(0)?.faq?.get(0)?.isAllow == 1) {
                response = innerResponse
                setupFaqAdapter(innerResponse.form?.get(0)?.faq)
            }
        }
    }

    fun setupFaqAdapter(faqList: List<FaqItem?>?) {
        binding.faqRecyc.layoutManager = LinearLayoutManager(context)
        faqAdapter = FaqContentAdapter(requireContext(), faqList?.filterNotNull())
        binding.faqRecyc.adapter = faqAdapter
        faqAdapter.itemClickListener = this
    }

    fun setupDataAdapter(dataList: List<DataItem?>?) {
        binding.faqRecyc.layoutManager = LinearLayoutManager(context)
        dataAdapter = FaqAdapter(requireContext(), dataList?.filterNotNull())
        binding.faqRecyc.adapter = dataAdapter
    }

    fun showDataList(dataList: List<DataItem?>?) {
        dataShown = true
        setupDataAdapter(dataList)
    }

    override fun onFaqItemSelected(item: FaqItem, position: Int) {
        val dataList = item.data ?: return
        if (dataList.isNotEmpty()) {
            // The clicked position indexes into the item's own data list, not the FAQ list.
            val dataItem = dataList[position]
            if (dataItem?.status == 1) {
                showDataList(dataList)
            }
        }
    }

    /**
     * With the FAQ list showing, this closes the activity; with a data list showing, it rebuilds
     * the FAQ list from the stored response.
     */
    override fun refresh() {

        if (!dataShown) {
            requireActivity().finish()
        } else {
            dataShown = false
            setupFaqAdapter(response.form?.get(0)?.faq)
        }

    }


}
