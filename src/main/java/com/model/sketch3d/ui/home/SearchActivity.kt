/*
 * Model search screen: the keyword and page number live in public fields that are set before each
 * load. loadData runs SearchListLoader with this activity on IO, then notifies the adapter on the
 * main thread. The binding is built by hand, with the same missing-view check as the home screen.
 * A search starts from the keyboard action through SearchClickHandler or from the search image,
 * which resets page to 1. Refresh and load-more each get their own SearchRefreshListener.
 */
package com.model.sketch3d.ui.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.activity.OnBackPressedCallback
import com.model.sketch3d.databinding.ActivitySearchBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.gyf.immersionbar.ImmersionBar
import com.model.sketch3d.R
import com.model.sketch3d.adapter.ModelAdapter
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : AppCompatActivity() {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivitySearchBinding
    @JvmField var keyword = ""
    @JvmField var page = 1
    var adapter : ModelAdapter ?= null

    /**
     * 加载/刷新数据
     */
    fun loadData() {
        // Runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            SearchListLoader(this@SearchActivity).load()
            withContext(Dispatchers.Main) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /*---返回键的处理---*/
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so while it is registered every back press simply
        // finishes the activity.
        override fun handleOnBackPressed() = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as the lifecycle owner, so it is removed automatically
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        // Inflated with no parent, then set as the content view only after every required child
        // has been found.
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // id tracks the view being looked up, so the final exception names the missing one.
        var id = R.id.modelListRv
        val modelListRv = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (modelListRv != null) {
            id = R.id.pullLayout
            val pullLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
            if (pullLayout != null) {
                id = R.id.searchEdit
                val searchEdit = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
                if (searchEdit != null) {
                    id = R.id.searchImg
                    val searchImg = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (searchImg != null) {
                        id = R.id.searchView
                        val searchView = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                        if (searchView != null) {
                            id = R.id.titleBar
                            val titleBar = ViewBindings.findChildViewById<TitleLayout>(view, id)
                            if (titleBar != null) {
                                val root = view as ConstraintLayout
                                _binding = ActivitySearchBinding(root, modelListRv, pullLayout, searchEdit, searchImg, searchView, titleBar)
                                setContentView(root)
                                val adapter = ModelAdapter(this)
                                this.adapter = adapter
                                _binding.modelListRv.adapter = adapter
                                _binding.modelListRv.addItemDecoration(SpacingItemDecoration(this))
                                /*---弹性刷新监听器---*/
                                val refreshLayout = _binding.pullLayout
                                // Refresh and load-more each get a separate SearchRefreshListener
                                // instance for the same activity.
                                refreshLayout.setOnRefreshListener(SearchRefreshListener(this))
                                refreshLayout.setOnLoadMoreListener(SearchRefreshListener(this))
                                // Returning true consumes every editor action, whatever its action
                                // id.
                                _binding.searchEdit.setOnEditorActionListener { v, _, _ -> SearchClickHandler(this)(v); true }
                                val searchImgView = _binding.searchImg
                                searchImgView.onDebounceClick {
                                    // keyword and page are set before loadData, so the load starts
                                    // a new search from the first page.
                                    keyword = _binding.searchEdit.text.toString()
                                    page = 1
                                    loadData()
                                }
                                // Returning here skips the throw below, which is reached only if a
                                // lookup failed.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        var defaultCode = 0
    }
}
