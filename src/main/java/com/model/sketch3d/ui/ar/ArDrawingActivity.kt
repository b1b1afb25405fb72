/*
 * Builds the view binding by hand by looking up five child views in the inflated layout, and fails
 * at once if any of them is absent. It then wires the upload button to an image picker and loads
 * categories on an IO coroutine, once at start and again on each pull-to-refresh.
 */
package com.model.sketch3d.ui.ar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.model.sketch3d.databinding.ActivityArDrawingBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import com.model.sketch3d.R
import com.model.sketch3d.data.ArCategoryBean
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArDrawingActivity : AppCompatActivity() {

	lateinit var binding: ActivityArDrawingBinding
	val items = ArrayList<ArCategoryBean>()

	companion object {
		const val requestCode = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ImmersionBar.with(this).apply {
			fitsSystemWindows(true)
			transparentStatusBar()
			statusBarDarkFont(true)
			init()
		}
		val view = layoutInflater.inflate(R.layout.activity_ar_drawing, null, false)
		// id of the view being looked up, reported if it is missing
		var id = R.id.categoriesContainer
		val categoriesContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
		if (categoriesContainer != null) {
			// Each lookup stores its id first, so when a view is null the nesting falls through
			// with id still naming that view, and the exception message reports it.
			id = R.id.refreshLayout
			val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
			if (refreshLayout != null) {
				id = R.id.titleBar
				val titleBar = ViewBindings.findChildViewById<TitleLayout>(view, id)
				if (titleBar != null) {
					id = R.id.tvUploadVipTag
					val tvUploadVipTag = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
					if (tvUploadVipTag != null) {
						id = R.id.uploadLayout
						val uploadLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
						if (uploadLayout != null) {
							// The root is cast to ConstraintLayout, so the layout's root must be
							// of that type or this throws ClassCastException.
							binding = ActivityArDrawingBinding(
								view as ConstraintLayout,
								categoriesContainer,
								refreshLayout,
								titleBar,
								tvUploadVipTag,
								uploadLayout,
							)
							setContentView(binding.root)
							binding.uploadLayout.onDebounceClick {
								ImagePickClickListener(this@ArDrawingActivity).invoke(it)
							}
							// Only pull-to-refresh is used here, so loading more is turned off.
							binding.refreshLayout.setEnableLoadMore(false)
							// Each refresh starts a new IO coroutine in the activity's lifecycle
							// scope, so the load is cancelled if the activity is destroyed.
							binding.refreshLayout.setOnRefreshListener {
								lifecycleScope.launch(Dispatchers.IO) {
									loadCategories(this@ArDrawingActivity)
								}
							}
							lifecycleScope.launch(Dispatchers.IO) {
								loadCategories(this@ArDrawingActivity)
							}
							// Returning here skips the throw below, which is reached only when
							// some view is missing.
							return
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

}
