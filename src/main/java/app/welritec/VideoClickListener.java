/*
 * Handles a tap on a video card: shows the shared interstitial if one is ready, then opens
 * Video_player_activity either way, passing the values the adapter stored as view tags when it
 * bound this holder.
 */
package app.welritec;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.quadevel.mehndidesigns.Video_player_activity;
import com.safedk.android.utils.Logger;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoViewHolder holder;
    public final VideoAdapter adapter;

    public VideoClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Copies the static ad into the adapter's field on each tap, so the latest loaded ad is
        // used.
        adapter.interstitialAd = InterstitialAdListener.interstitialAd;
        MaxInterstitialAd interstitialAd = adapter.interstitialAd;
        Intent i;

        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            i  = new Intent(adapter.context, Video_player_activity.class);
        } else {
            i  = new Intent(adapter.context, Video_player_activity.class);
        }
        // Both extras derive from the same videoUrl: the VideoView tag holds the parsed Uri, the
        // thumbnail tag the raw string.
        i.putExtra("title",holder.videoView.getTag().toString());
        i.putExtra("titles",holder.thumbnail.getTag().toString());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(adapter.context, i);
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
