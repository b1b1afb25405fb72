/*
 * Plays a video URL from the launching intent full screen with ExoPlayer, looping it from a given
 * start position, and hands the current position back to the caller when the user leaves. onCreate
 * builds the view binding by hand, then creates and prepares the player only when a non-empty URL
 * is supplied. Because of that early return, player can stay null, so onBackPressed, onStop and
 * onDestroy all check it. The player is paused on stop and released on destroy.
 */
package com.model.sketch3d.ui.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.model.sketch3d.R$id;
import com.model.sketch3d.R$layout;
import com.model.sketch3d.databinding.ActivityFullScreenVideoBinding;


public final class FullScreenVideoActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public ExoPlayer player;

    public ActivityFullScreenVideoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent; the cast below requires the layout's root to be a
        // ConstraintLayout.
        View root = getLayoutInflater().inflate(R$layout.activity_full_screen_video, null, false);
        int videoViewId = R$id.fullScreenVideo;
        // The player view is required, so a missing id fails fast with its resource name instead
        // of failing later at setPlayer.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, videoViewId);
        if (playerView == null) {
            String resourceName = root.getResources().getResourceName(videoViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActivityFullScreenVideoBinding(rootLayout, playerView);

        setContentView(rootLayout);


        String videoUrl = getIntent().getStringExtra("videoUrl");
        // Without a URL the screen shows an empty player view and player stays null for the whole
        // activity.
        if (videoUrl == null || videoUrl.length() == 0) {
            return;
        }

        // Start offset in milliseconds; an absent extra means play from the beginning.
        long position = getIntent().getLongExtra("videoPosition", 0L);
        // The builder may only be built once.
        player = new ExoPlayer.Builder(this).build();



        MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new DefaultDataSource.Factory(this)
        ).createMediaSource(MediaItem.fromUri(videoUrl));

        if (player != null) {
            // REPEAT_MODE_ALL with a single media item makes the video loop endlessly.
            player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
        }
        binding.fullScreenVideo.setPlayer(player);
        ((ImageView) binding.fullScreenVideo.findViewById(R$id.videoBackImg)).setOnClickListener(t -> {
            // Goes through the override below, so the back icon also returns the playback
            // position.
            onBackPressed();
        });

        binding.fullScreenVideo.setShowNextButton(false);
        binding.fullScreenVideo.setShowPreviousButton(false);

        if (player != null) {
            // Source, seek and prepare run in this order so the seek targets the new media and
            // playback starts at the passed position rather than at zero.
            player.setMediaSource(mediaSource);
        }
        if (player != null) {
            player.seekTo(position);
        }
        if (player != null) {
            player.prepare();
        }
        if (player != null) {
            // Start playback once ready, taking the audio focus result into account.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // When no player was created the extra holds null instead of a position.
        intent.putExtra("videoPosition", player != null ? Long.valueOf(player.getCurrentPosition()) : null);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            // Pausing keeps the player and its position, but nothing here resumes playback when
            // the activity comes back to the foreground.
            player.pause();
        }
    }
}
