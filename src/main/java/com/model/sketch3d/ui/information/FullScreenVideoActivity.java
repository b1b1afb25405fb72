package com.model.sketch3d.ui.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.i0_2;

import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.t_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;

import player.DataSourceProvider;

/**
 * Plays one video URL full screen, starting at the position passed in, and hands the reached
 * position back to the caller when back is pressed.
 */
public final class FullScreenVideoActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public h0_2 player;

    public com.google.gson.internal.e_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated without a parent, and its root must be a ConstraintLayout because
        // it is cast to one below.
        View root = getLayoutInflater().inflate(R$layout.activity_full_screen_video, null, false);
        int videoViewId = R$id.fullScreenVideo;
        PlayerView playerView = (PlayerView) p7.a_2.Z(root, videoViewId);
        // Fails at once and names the missing view's resource, so a layout that doesn't match
        // shows up clearly.
        if (playerView == null) {
            String resourceName = root.getResources().getResourceName(videoViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new com.google.gson.internal.e_2(1, playerView, rootLayout);

        setContentView(rootLayout);


        // With a missing or empty "videoUrl" the screen still shows, but no player is created, so
        // every later use of player checks for null.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (videoUrl == null || videoUrl.length() == 0) {
            return;
        }

        // A missing "videoPosition" starts playback from 0.
        long position = getIntent().getLongExtra("videoPosition", 0L);
        // The builder may only be built once.
        t_2 builder = new t_2(this);
        o3.f_2.D(!builder.t);
        builder.t = true;

        player = new h0_2(builder);


        i0_2 mediaSource = new c3.h0_2(
                DataSourceProvider.create(this)
        ).a(c1_2.a(videoUrl));

        if (player != null) {
            player.S(2);
        }
        ((PlayerView) binding.n).setPlayer(player);
        ((ImageView) ((PlayerView) binding.n).findViewById(R$id.videoBackImg)).setOnClickListener(t -> {
            onBackPressed();
        });

        ((PlayerView) binding.n).setShowNextButton(false);
        ((PlayerView) binding.n).setShowPreviousButton(false);

        if (player != null) {
            player.Q(mediaSource);
        }
        if (player != null) {
            player.i(5, position);
        }
        if (player != null) {
            player.K();
        }
        if (player != null) {
            // Start playback once ready, taking the audio focus result into account.
            player.e0();
            int focusCommand = player.z.e(player.C(), true);
            player.b0(focusCommand, focusCommand == 1 ? 1 : 2, true);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // With no player the extra is stored as null, so a caller reading it with getLongExtra
        // gets its own default.
        intent.putExtra("videoPosition", player != null ? Long.valueOf(player.r()) : null);
        // RESULT_OK is returned even when nothing was played.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            player.L();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            player.Y();
        }
    }
}
