/*
 * Fills the VIP purchase screen from a list of groups. The first group's children become the plan
 * list shown by a new BuyVipAdapter, with the first child marked selected. When the size checks
 * pass, each child of the second group is matched by its code string. One code sets the activity's
 * cover, one renders its HTML content in a web view inside webContainer, and one sets the
 * activity's customYi. Any other code is ignored.
 */
package com.model.sketch3d.ui.mine

import android.util.TypedValue
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.model.sketch3d.adapter.BuyVipAdapter
import com.model.sketch3d.data.BuyVipBean
import com.model.sketch3d.ui.TitleChromeClient
import kotlinx.coroutines.CoroutineScope

internal class BuyVipSetupCoroutine(
    private val activity: BuyVipActivity,
    private val result: List<BuyVipBean>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val data = result
        val adapter = BuyVipAdapter(activity)
        activity.binding.apply vip@{
            this@vip.recyclerView.adapter = adapter
            // Both guards matter: with no groups or an empty first group, nothing is selected or
            // submitted and the second group is never read.
            if (data.isNotEmpty() && data[0].children.isNotEmpty()) {
                // The flag is set on the bean itself before submission, so the adapter already
                // sees the first plan as selected when it binds.
                data[0].children[0].isSelect = true
                adapter.differ.submitList(data[0].children)

                if (data.size >= 2 && data[0].children.size >= 2) {
                    data[1].children.map {
                        when (it.code) {
                            "08ee2d4d-116c-49f1-b60c-9cdf9bd2cd6b" -> {
                                //封面
                                activity.cover = it.cover.orEmpty()
                            }
                            "aba8b79d-d344-4a80-ae6d-78956d1117d9" -> {
                                //内容
                                val html = it.content.orEmpty()
                                // A new AgentWeb is built each time this code matches, and it is
                                // attached to webContainer with -1, -1, which is MATCH_PARENT for
                                // both sides.
                                val agentWeb: AgentWeb = AgentWeb.with(activity)
                                    .setAgentWebParent(
                                        webContainer,
                                        FrameLayout.LayoutParams(-1, -1)
                                    )
                                    .useDefaultIndicator()
                                    .setWebChromeClient(TitleChromeClient(2))
                                    .createAgentWeb()
                                    .ready()
                                    .get()
                                val setting = agentWeb.agentWebSettings.webSettings
                                setting.useWideViewPort = true
                                setting.loadWithOverviewMode = true //适配
                                setting.domStorageEnabled = true //缓存
                                val stringBuilder = StringBuilder()
                                // The SP value is scaled by the display metrics and then truncated
                                // by toInt. For example, at a scale of 3 the 18sp size becomes 54,
                                // written out as font-size:54px.
                                val textSize2 = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP, 18F,
                                    activity.resources.displayMetrics
                                ).toInt() //直接将sp转成px
                                // The style caps images and videos at the page width, so wide
                                // media in the HTML does not overflow the view.
                                stringBuilder.append("<html><head><title></title>")
                                    .append("<style>img {max-width:100%;} video {max-width:100%;} body {")
                                    .append("font-size:").append(textSize2)
                                    .append("px;}</style></head>")
                                    .append("<body> ").append(html).append(" </body></html>")
                                agentWeb.urlLoader.loadDataWithBaseURL(
                                    null, stringBuilder.toString(), "text/html",
                                    "utf-8", null
                                )
                            }
                            "44b039a8-c030-4479-b5af-dac904245b8e" -> {
                                activity.customYi = it.customYi.orEmpty()
                            }
                            else -> {}
                        }
                    }
                }

            }
        }
    }
}
