/*
 * Feeds a RecyclerView from a list of ImageItem entries, inflating layout_one for items of type 0
 * and loading each image URL with Picasso. Binding stores the URL as the image view's tag, and a
 * tap reads that tag and the shown title back into extras for the offline_images screen. Before
 * starting it, a tap shows the shared interstitial from InterstitialAdListener if it is loaded and
 * ready; the screen opens whether or not the ad is shown.
 */
package app.welritec;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.quadevel.mehndidesigns.R;
import com.quadevel.mehndidesigns.offline_images;
import com.safedk.android.utils.Logger;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OfflineImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ImageItem> items;
    public Context context;
    public MaxInterstitialAd interstitialAd;


        public OfflineImageAdapter(List<ImageItem> items, Context context) {
            this.items = items;
            this.context = context;
        }

    @Override
        public int getItemViewType(int position) {
            // Only type 0 keeps its value; every other code maps to -1, and onCreateViewHolder
            // builds a holder only for 0.
            int type = items.get(position).type;
            switch (type) {
                case 0:
                    return 0;

                default:
                    return -1;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_one, viewGroup, false);
                return new ImageViewHolder(view);
        }
        return null;
    }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            switch (items.get(position).type) {
                case 0:
                    String imageUrl = items.get(position).imageUrl;
                    String title  = items.get(position).title;
                    ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                    ImageViewHolder.bind(imageViewHolder, imageUrl, title);
                    // The listener is set on every bind, replacing the one left from the item this
                    // recycled holder showed before.
                    imageViewHolder.imageView.setOnClickListener((view) -> {
                        onImageClicked(viewHolder, view);
                    });
            }
        }
    public void onImageClicked(RecyclerView.ViewHolder viewHolder, View view) {

        // Read on each tap, so an ad loaded after the adapter was created is still picked up.
        interstitialAd = InterstitialAdListener.interstitialAd;
        Intent i;

        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            i  = new Intent(context, offline_images.class);
        } else {
            i  = new Intent(context, offline_images.class);
        }
        // The tag set in bind carries the image URL, so the extra names the image this holder last
        // bound.
        i.putExtra("offline",((ImageViewHolder) viewHolder).imageView.getTag().toString());
        i.putExtra("titles",((ImageViewHolder) viewHolder).titleView.getText().toString());
        // Needed because context may not be an Activity, and starting an activity from any other
        // context requires a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, i);
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        /**
         * Static helper: loads the image with no completion callback and tags the view with its
         * URL for the click handler.
         */
        public static void bind(ImageViewHolder imageViewHolder, String imageUrl, String title) {
            Picasso.get().load(imageUrl).into(imageViewHolder.imageView, null);
            imageViewHolder.imageView.setTag(imageUrl);
            imageViewHolder.titleView.setText(title);
        }

        public ImageViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.images);
            titleView = view.findViewById(R.id.img_cat);

        }
    }

}
