/*
 * Builds a centered, full-width dialog with no title that shows a web page inside binding.flWeb
 * through AgentWeb. Its agree and refuse buttons are wired to debounced click actions, and
 * touching outside the dialog does not close it.
 */
package com.model.sketch3d.widgets

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Window
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.just.agentweb.AgentWeb
import com.model.sketch3d.R
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.ui.TitleChromeClient
import databinding.DialogClauseBinding

class ClauseDialogFragment:DialogFragment() {
    lateinit var clauseDialog:Dialog
    lateinit var binding:DialogClauseBinding
    lateinit var agentWeb: AgentWeb

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating with a null parent and attachToRoot set to false leaves the view unattached,
        // so the Dialog below can take it through setContentView.
        binding = DialogClauseBinding.bind(layoutInflater.inflate(R.layout.dialog_clause, null, false))
        clauseDialog = Dialog(requireContext(), R.style.ThemeDialog)
        clauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        clauseDialog.setContentView(binding.root)
        clauseDialog.setCanceledOnTouchOutside(false)
        val dialog = clauseDialog.window
        val layoutParams = dialog?.attributes;
        layoutParams?.gravity = android.view.Gravity.CENTER
        // -1 is MATCH_PARENT, so the window spans the screen width; the next line insets the
        // content by 30dp on each side, for example 90px at density 3.0.
        layoutParams?.width = -1
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f,requireContext().resources.displayMetrics).toInt().let { dialog?.decorView?.setPadding(it, 0, it, 0) }
        // Assigning the attributes back is what applies the gravity and width changes to the
        // window.
        dialog?.attributes = layoutParams;

        //agentWeb
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flWeb, FrameLayout.LayoutParams(-1,-1))//传入AgentWeb 的父控件
            .useDefaultIndicator()
            .setWebChromeClient(TitleChromeClient(3))
            .createAgentWeb()
            .ready()
            .get()
        // A wide viewport with overview mode lets the page lay out at its own width and scale down
        // to fit the dialog.
        val settings: WebSettings = agentWeb.agentWebSettings.webSettings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        agentWeb.urlLoader.loadUrl("http://policy-site.example/yszc.html")

        binding.consentClauseTv.onDebounceClick(
            action = AgreeClickAction(this)
        )
        binding.refuseClauseTv.onDebounceClick(
            action = RefuseClickAction(this)
        )
        return clauseDialog
    }
}
