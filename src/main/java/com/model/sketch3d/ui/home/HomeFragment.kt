/*
 * Builds the home screen's view binding by hand, looking up each required child view and throwing
 * if any is missing. onViewCreated then wires pull-to-refresh, the function buttons and the model
 * and information lists. Both lists are filled by loadHomeSections on the IO dispatcher, and their
 * adapters are notified on the main thread. Pull-to-refresh goes through HomeFragmentListener,
 * which repeats the same load. The banners run between onStart and onStop. onDestroyView destroys
 * them and clears the binding and both adapters, so later callbacks that read these fields find
 * null.
 */
package com.model.sketch3d.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.adapter.InformationAdapter
import com.model.sketch3d.adapter.ModelAdapter
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.ar.ArDrawingActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

import databinding.FragmentHomeBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页
 */
class HomeFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Every later use goes through ?. so
     * calls made without a view do nothing.
     */
    var binding: FragmentHomeBinding ?= null
    /**
     * The adapters are public fields because HomeFragmentListener notifies them after a refresh.
     */
    var informationAdapter : InformationAdapter ?= null
    var modelAdapter : ModelAdapter ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // id always holds the view currently being looked up, so the exception at the end names
        // whichever one was missing. For example, if homeModelRv is absent, id is still
        // R.id.homeModelRv when the chain falls through.
        var id = R.id.banner
        val banner = ViewBindings.findChildViewById<Banner<*, *>>(view, id)
        if (banner != null) {
            id = R.id.btn3dModel
            val btn3dModel = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
            if (btn3dModel != null) {
                id = R.id.btnArDrawing
                val btnArDrawing = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                if (btnArDrawing != null) {
                    id = R.id.btnOther
                    val btnOther = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                    if (btnOther != null) {
                        id = R.id.btnResources
                        val btnResources = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                        if (btnResources != null) {
                            id = R.id.functionButtonsLayout
                            // Only the presence of this view is checked. It is not passed into the
                            // binding, and the same holds for title_bg and topLine below.
                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                                id = R.id.homeInformationRv
                                val homeInformationRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (homeInformationRv != null) {
                                    id = R.id.homeModelRv
                                    val homeModelRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (homeModelRv != null) {
                                        id = R.id.homeSearchLayout
                                        val homeSearchLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                                        if (homeSearchLayout != null) {
                                            id = R.id.homeSketchInformationBanner
                                            val homeSketchInformationBanner = ViewBindings.findChildViewById<Banner<*, *>>(view, id)
                                            if (homeSketchInformationBanner != null) {
                                                id = R.id.pullLayout
                                                val pullLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                                                if (pullLayout != null) {
                                                    id = R.id.title_bg
                                                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                                        id = R.id.topLine
                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                            // The root cast throws ClassCastException if the
                                                            // layout's root is not a ConstraintLayout.
                                                            binding = FragmentHomeBinding(view as ConstraintLayout, banner,
                                                                btn3dModel, btnArDrawing, btnOther, btnResources, homeInformationRv, homeModelRv,
                                                                homeSearchLayout, homeSketchInformationBanner, pullLayout)
                                                            homeSearchLayout.setOnClickListener {
                                                                startActivity(Intent(requireContext(), SearchActivity::class.java))
                                                            }
                                                            // binding was assigned just above, so it is not null
                                                            // here.
                                                            return binding!!.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pull-down refresh is enabled; loading more is turned off.
        binding?.pullLayout?.setEnableLoadMore(false)
        // The type argument only affects banner-click handling in HomeFragmentListener. As a
        // refresh listener, it behaves the same for any type.
        binding?.pullLayout?.setOnRefreshListener(HomeFragmentListener(this, 0))
        binding?.btnArDrawing?.onDebounceClick {
            startActivity(Intent(requireContext(), ArDrawingActivity::class.java))
        }
        binding?.btn3dModel?.onDebounceClick(click = SwitchToModelTabClickHandler)
        binding?.btnResources?.onDebounceClick(click = SwitchToInformationTabClickHandler)
        binding?.btnOther?.onDebounceClick { }

        // The local copy avoids null checks while wiring. The field keeps the adapter for the
        // notify calls after loading.
        val modelAdapter = ModelAdapter(requireActivity())
        this.modelAdapter = modelAdapter
        binding?.homeModelRv?.adapter = modelAdapter
        binding?.homeModelRv?.addItemDecoration(SpacingItemDecoration(this, 1))
        val informationAdapter = InformationAdapter(requireActivity())
        this.informationAdapter = informationAdapter
        binding?.homeInformationRv?.adapter = informationAdapter
        binding?.homeInformationRv?.addItemDecoration(SpacingItemDecoration(this, 0))

        // Shown on the main thread before the background load. It is dismissed in the main-thread
        // block that follows loadHomeSections.
        WaitDialog.show("数据加载中...")
        // Launched in the fragment's lifecycleScope, so it can outlive the view. This is why the
        // notify calls read the fields through this@HomeFragment rather than the locals: if
        // onDestroyView has already run, the fields are null and the notify is skipped.
        lifecycleScope.launch(Dispatchers.IO) {
            loadHomeSections()
            withContext(Dispatchers.Main) {
                WaitDialog.dismiss()
                this@HomeFragment.modelAdapter?.notifyDataSetChanged()
                this@HomeFragment.informationAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * onDestroyView runs before onDestroy and clears binding, so in the normal order these calls
     * find null and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.banner?.destroy()
        binding?.homeSketchInformationBanner?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.banner?.destroy()
        binding?.homeSketchInformationBanner?.destroy()
        // Cleared only after the banners are destroyed, because destroying them needs the binding.
        binding = null
        modelAdapter = null
        informationAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // Banners run only while the fragment is started, and onStop stops them again.
        binding?.banner?.start()
        binding?.homeSketchInformationBanner?.start()
    }

    override fun onStop() {
        super.onStop()
        binding?.banner?.stop()
        binding?.homeSketchInformationBanner?.stop()
    }
}
