package launcher;

import android.os.Bundle;

import com.model.sketch3d.ui.information.InformationPageFragment;

/**
 * The companion object of the activities that hold one (WebViewActivity, ModelListActivity); its
 * constructor's arguments are not read. Also builds the information pages.
 */
public final class WebViewLauncher {
    public WebViewLauncher(int kind, int unused) {
    }

    public static InformationPageFragment newInformationPage(int dataType, String manikinId) {
        InformationPageFragment fragment = new InformationPageFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        args.putString("manikinId", manikinId);
        fragment.setArguments(args);
        return fragment;
    }
}
