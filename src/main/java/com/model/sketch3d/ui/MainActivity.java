/*
 * Hosts the main screen. It builds the layout binding by hand, shows the clause dialog until it is
 * agreed to, starts an update check on the IO dispatcher and wires the bottom bar to the nav
 * host's controller. It subscribes to the outLogin, switchTab and Login_expired event streams of
 * the shared app state with lifecycle-bound observers, each handled by a helper given this
 * activity. The current tab lives in selectedTab, which the bottom bar listener updates, and it is
 * saved and restored so that a re-created activity returns to it. Back presses go through a
 * two-press exit callback.
 */
package com.model.sketch3d.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.model.sketch3d.databinding.ActivityMainBinding;

import scene.AppStateHolder;
import app.scene.MembershipUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.widgets.ClauseDialogFragment;

import state.AppState;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate once both required child views are found, and read right after behind a
     * null check that throws.
     */
    public ActivityMainBinding _binding;
    /** Back once arms backPressedOnce for two seconds; back again within them closes the app. */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (backPressedOnce) {
                finish();
                return;
            }
            backPressedOnce = true;
            Toaster.show("再按一次退出");
            // The second press counts only within two seconds of the first.
            getWindow().getDecorView().postDelayed(() -> backPressedOnce = false, 2000);
        }
    };
    /**
     * Bundle key under which selectedTab is saved and from which onCreate restores it.
     */
    public final String navPositionKey = "currentNavPosition";
    /**
     * Destination id of the current tab. It stays 0 (NO_POSITION) until a tab is chosen or
     * restored.
     */
    public int selectedTab;
    /**
     * True only during the two seconds after a first back press.
     */
    public boolean backPressedOnce;

    /**
     * Also what getInt returns for a missing key, so a bundle without a saved tab and a saved 0
     * are both treated as no tab.
     */
    public static final int NO_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Tied to this activity's lifecycle, so the callback handles back presses only while
            // the activity is started.
            this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
            View view = this.getLayoutInflater().inflate(R$layout.activity_main, null, false);
            ConstraintLayout root = (ConstraintLayout) view;
            // viewId always holds the id being looked up, so the failure path at the end names the
            // view that was missing.
            int viewId = R$id.nav_host_fragment_activity_main;
            FragmentContainerView hostView = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
            if (hostView != null) {
                viewId = R$id.nav_view;
                BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(view, viewId);
                if (bottomNav != null) {
                    this._binding = new ActivityMainBinding(root, root, hostView, bottomNav);
                    this.setContentView(root);
                    // The clause dialog appears on every launch until agreement is recorded.
                    // A dialog the fragment manager brought back after a re-creation is not shown twice.
                    if (!MembershipUtil.getInstance().hasAgreedClause() && getSupportFragmentManager().findFragmentByTag("clauseDialog") == null) {

                        new ClauseDialogFragment().show(getSupportFragmentManager(), "clauseDialog");
                    }

                    // Runs in the lifecycle scope, so the update check is cancelled when the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateCheckCoroutine(this).check(continuation));
                    ActivityMainBinding binding = this._binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    BottomNavigationView navView = binding.navView;
                    Intrinsics.checkNotNullExpressionValue(navView, "navView");
                    int hostId = R$id.nav_host_fragment_activity_main;
                    // The cast assumes the container holds a NavHostFragment.
                    NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(hostId);
                    NavController navController = navHost.getNavController();
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + hostId);
                    }
                    // This installs its own item listener on the bar, which the later call to
                    // setOnItemSelectedListener replaces.
                    NavigationUI.setupWithNavController(navView, navController);
                    // Restoring happens only on re-creation. For example, a saved navigation_mine
                    // id sets selectedTab to it and navigates to that tab, while a saved 0 leaves
                    // the start destination showing.
                    if (savedInstanceState != null) {
                        int savedPosition = savedInstanceState.getInt(this.navPositionKey);
                        if (savedPosition != NO_POSITION) {
                            this.selectedTab = savedPosition;
                            navController.navigate(savedPosition, null);
                        }
                    }

                    // Each event store is looked up by name; a null store means that subscription
                    // is skipped.
                    AppState appState = AppStateHolder.appState;
                    LiveData outLoginEvent = appState.getEvents().getStore("outLogin");
                    if (outLoginEvent != null) {
                        HomeNavOnLoginListener loginListener = new HomeNavOnLoginListener(this, navController);
                        // Observing with this activity as owner stops delivery once it is
                        // destroyed. The value is cast to Boolean, so a value of another type
                        // would throw ClassCastException.
                        outLoginEvent.observe(this, value -> loginListener.invoke((Boolean) value));
                    }

                    LiveData switchTabEvent = appState.getEvents().getStore("switchTab");
                    if (switchTabEvent != null) {
                        NavItemSelectListener tabListener = new NavItemSelectListener(this, navController, navView);
                        // Values on this stream must be Integer, or the cast throws.
                        switchTabEvent.observe(this, value -> tabListener.invoke((Integer) value));
                    }

                    LiveData loginExpiredEvent = appState.getEvents().getStore("Login_expired");
                    if (loginExpiredEvent != null) {
                        LogoutEventHandler logoutHandler = new LogoutEventHandler(this);
                        // Values on this stream must be String, or the cast throws.
                        loginExpiredEvent.observe(this, value -> logoutHandler.invoke((String) value));
                    }

                    // Replaces the listener from setupWithNavController, so taps go through the
                    // login check and selectedTab tracking.
                    navView.setOnItemSelectedListener(new BottomNavSelectListener(this, navController));
                    return;
                }
            }
            // Reached only when one of the two required views is absent; viewId is the id of the
            // one not found.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the exit callback from the dispatcher so it stops handling back presses.
        this.backCallback.remove();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        // Uses the same key that onCreate reads back.
        outState.putInt(this.navPositionKey, this.selectedTab);
    }

    /** The overload every re-creation calls (the one above runs only for persistable activities). */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same value as the persistable overload, so the restore in onCreate works
        // either way.
        outState.putInt(this.navPositionKey, this.selectedTab);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
