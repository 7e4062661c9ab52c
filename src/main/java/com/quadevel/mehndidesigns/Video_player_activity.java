/*
 * Plays one video from a URL passed in the launching intent and shows a banner ad once the
 * AppLovin SDK is ready. onCreate sets the mediation provider and starts SDK setup with
 * onSdkInitialized as its completion callback. It then builds the player, binds it to the view and
 * starts playback. The on-screen back button and the system back key both stop and release the
 * player.
 */
package com.quadevel.mehndidesigns;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;

public class Video_player_activity extends AppCompatActivity {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public Uri videoUri;
    public ImageButton backButton;
    public String videoUrl;
    public void onBackClick(View view) {
        player.stop();
        if (player != null) {
            player.release();
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        player.stop();
        if (player != null) {
            player.release();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_activity);
        playerView = findViewById(R.id.video_view);
        ImageView imageView = findViewById(R.id.image_view);
        ImageView playImageView = findViewById(R.id.image_view_play);
        backButton = findViewById(R.id.back_btn);
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, this::onSdkInitialized);
        backButton.setOnClickListener(this::onBackClick);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
        player = builder.build();
        playerView.setPlayer(player);

        // The URL is read from the extra named "title", so callers must store the video address
        // under that key.
        videoUrl = getIntent().getStringExtra("title");
        videoUri = Uri.parse(videoUrl);

        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        player.setMediaItems(Collections.singletonList(mediaItem));
        player.prepare();
        // With playWhenReady set, playback starts on its own once prepare has buffered enough, and
        // no separate play call is needed.
        player.setPlayWhenReady(true);

    }

    /**
     * Runs as the SDK setup callback, so the banner with id MaxAdView is asked to load only after
     * initialization finishes.
     */
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        MaxAdView adView = findViewById(R.id.MaxAdView);
        adView.loadAd();
    }
}
