package com.model.sketch3d.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.x_2;
import androidx.navigation.f0_2;
import androidx.navigation.o1_2;
import androidx.navigation.p1_2;

import binding.BindingHolder;

import scene.AppStateHolder;
import app.scene.MembershipUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.j_2;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.widgets.ClauseDialogFragment;

import state.AppState;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.sequences.k_2;
import kotlin.sequences.m_2;
import kotlin.sequences.p_2;

import kotlinx.coroutines.k0_2;

/**
 * Hosts the bottom navigation. The selected tab id is saved under navPositionKey and restored in
 * onCreate.
 */
public final class MainActivity extends AppCompatActivity {

    public BindingHolder _binding;
    public final n0_2 backCallback = new n0_2(this, 3);
    public final String navPositionKey = "currentNavPosition";
    public int selectedTab;
    public boolean backPressedOnce;

    public static final int NO_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The callback is bound to this activity's lifecycle and is also removed explicitly in
            // onDestroy.
            this.getOnBackPressedDispatcher().a(this, this.backCallback);
            j_2 bar = j_2.n(this);
            bar.l();
            bar.g();
            bar.e();
            // Inflated without a parent, so the ConstraintLayout root is both the binding root and
            // the content view.
            View view = this.getLayoutInflater().inflate(R$layout.activity_main, null, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int viewId = R$id.nav_host_fragment_activity_main;
            // viewId is reassigned before each lookup, so the error at the end names whichever
            // required view was missing.
            FragmentContainerView hostView = (FragmentContainerView) p7.a_2.Z(view, viewId);
            if (hostView != null) {
                viewId = R$id.nav_view;
                BottomNavigationView bottomNav = (BottomNavigationView) p7.a_2.Z(view, viewId);
                if (bottomNav != null) {
                    this._binding = new BindingHolder(root, root, hostView, bottomNav, 8);
                    this.setContentView(root);
                    // The clause dialog appears on every launch until agreement is recorded.
                    if (!MembershipUtil.getInstance().hasAgreedClause()) {

                        new ClauseDialogFragment().show(getSupportFragmentManager(), "clauseDialog");
                    }

                    com.google.common.primitives.a_2.U(x_2.i(this), k0_2.b, new UpdateCheckCoroutine(this, null), 2);
                    BindingHolder binding = this._binding;
                    if (binding == null) {
                        p7.a_2.C1("_binding");
                        throw null;
                    }
                    BottomNavigationView navView = (BottomNavigationView) binding.fourth;
                    p7.a_2.w(navView, "navView");
                    // Force the fragment controller into the created state via reflection
                    Field fragmentsField = FragmentActivity.class.getDeclaredField("mFragments");
                    fragmentsField.setAccessible(true);
                    Field createdField = FragmentActivity.class.getDeclaredField("mCreated");
                    createdField.setAccessible(true);
                    Method controllerMethod = g0_2.class.getDeclaredMethod("a");
                    controllerMethod.setAccessible(true);
                    controllerMethod.invoke(fragmentsField.get(this));
                    createdField.set(this, Boolean.TRUE);
                    int hostId = R$id.nav_host_fragment_activity_main;
                    int compatValue = y.j_2.b;
                    View hostRoot;
                    // From API 28 the lookup goes through the compat call. On older versions a
                    // null result is turned into an IllegalArgumentException here.
                    if (Build.VERSION.SDK_INT >= 28) {
                        hostRoot = (View) y.d_2.a(this, hostId);
                    } else {
                        hostRoot = this.findViewById(hostId);
                        if (hostRoot == null) {
                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                        }
                    }

                    p7.a_2.w(hostRoot, "requireViewById<View>(activity, viewId)");
                    kotlin.sequences.h_2 parents = m_2.Q1(hostRoot, o1_2.INSTANCE);
                    p1_2 transform = p1_2.INSTANCE;
                    p7.a_2.x(transform, "transform");
                    kotlin.sequences.f_2 controllers = k_2.R1(new p_2(parents, transform, 1));
                    kotlin.sequences.e_2 controllerIterator = new kotlin.sequences.e_2(controllers);
                    // Only the first element of the sequence built from the host view is used. An
                    // empty sequence ends onCreate with an IllegalStateException naming the host
                    // id.
                    f0_2 navController = (f0_2) (!controllerIterator.hasNext() ? null : controllerIterator.next());
                    if (navController == null) {
                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + hostId);
                    }
                    navView.setOnItemSelectedListener(new b1.a_2(navController));
                    // The destination listener is held by the controller, so it keeps only a weak
                    // reference to the navigation view.
                    WeakReference navViewRef = new WeakReference<>(navView);
                    navController.addOnDestinationChangedListener(new b1.b_2(navViewRef, navController));
                    if (savedInstanceState != null) {
                        int savedPosition = savedInstanceState.getInt(this.navPositionKey);
                        // 0 matches NO_POSITION and getInt's default for a missing key, so only a
                        // real saved tab id triggers navigation.
                        if (savedPosition != 0) {
                            navController.i(savedPosition, null);
                        }
                    }

                    // Each event channel may be absent. A missing channel skips only that
                    // subscription, and the others are still wired.
                    AppState appState = AppStateHolder.appState;
                    d0_2 outLoginEvent = appState.getEvents().getChannel("outLogin");
                    if (outLoginEvent != null) {
                        HomeNavOnLoginListener loginListener = new HomeNavOnLoginListener(this, navController);
                        outLoginEvent.d(this, new androidx.navigation.fragment.m_2(1, loginListener));
                    }

                    d0_2 switchTabEvent = appState.getEvents().getChannel("switchTab");
                    if (switchTabEvent != null) {
                        NavItemSelectListener tabListener = new NavItemSelectListener(this, navController, navView);
                        switchTabEvent.d(this, new androidx.navigation.fragment.m_2(1, tabListener));
                    }

                    d0_2 loginExpiredEvent = appState.getEvents().getChannel("Login_expired");
                    if (loginExpiredEvent != null) {
                        LogoutEventHandler logoutHandler = new LogoutEventHandler(this);
                        loginExpiredEvent.d(this, new androidx.navigation.fragment.m_2(1, logoutHandler));
                    }

                    // Tab taps go through BottomNavSelectListener, which sends users who are not
                    // logged in to the login screen.
                    navView.setOnItemSelectedListener(new BottomNavSelectListener(this, navController));
                    return;
                }
            }
            // Reached only when a required view was not found in the inflated layout.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            // Checked exceptions from the reflection calls propagate unchanged rather than being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the back callback from the dispatcher along with the activity.
        this.backCallback.remove();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        p7.a_2.x(outState, "outState");
        p7.a_2.x(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the last tab picked by BottomNavSelectListener, or 0 if none was picked, which
        // onCreate treats as nothing to restore.
        outState.putInt(this.navPositionKey, this.selectedTab);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The return
        // type only lets callers write "throw".
        throw (T) thrown;
    }

}
