/*
 * Shows video items in a RecyclerView, each as a card whose thumbnail is a bitmap frame that Glide
 * extracts from the video URI. Binding points the holder's VideoView at the same URI, stores the
 * URI and URL as view tags and sizes the card from the screen width. A VideoClickListener on the
 * card later reads those tags to open the player; the optional OnItemClickListener receives taps
 * on the item view by adapter position.
 */
package app.welritec;

import android.content.Context;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.quadevel.mehndidesigns.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public Context context;
    public List<VideoItem> items;
    public VideoItem currentItem;
    public MaxInterstitialAd interstitialAd;
    public OnItemClickListener listener;
    public Uri videoUri;
    public String thumbnailUrl;


    public interface OnItemClickListener{
        void onItemClick(int position);
    }


    public VideoAdapter(Context context, List<VideoItem> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item,viewGroup,false);

            return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder =  (VideoViewHolder) viewHolder;

        // currentItem, thumbnailUrl and videoUri are adapter-wide fields overwritten on every
        // bind, so they hold only the last bound row; per-row values travel in the view tags.
        currentItem = items.get(position);
        thumbnailUrl = currentItem.videoUrl;
        videoUri = Uri.parse(thumbnailUrl);

        // Load the video as a bitmap into the thumbnail view
        Glide.with(context).asBitmap().load(videoUri).into(holder.thumbnail);

        holder.videoView.setVideoURI(videoUri);
        holder.videoView.setTag(videoUri);
        holder.thumbnail.setTag(thumbnailUrl);

        // getScreenWidth returns an int, so the halving is integer division before widening: a
        // 1081-pixel screen gives 540.0.
        double width = getScreenWidth(context) / 2;

        // Height is half the screen width divided by 0.71, truncated; with 540.0 that is 760.56,
        // so 760 pixels for card, thumbnail and video alike.
        holder.card.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 0.71) ));
        holder.thumbnail.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 0.71) ));
        holder.videoView.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width / 0.71) ));
        holder.card.setOnClickListener(new VideoClickListener(this,holder));

    }

    /**
     * Uses the default display of the window service, reporting its width in pixels.
     */
    public static int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView thumbnail;
        public VideoView videoView;
        public CardView card;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image_view);
            videoView = itemView.findViewById(R.id.video_view);
            Button stepsBtn = itemView.findViewById(R.id.steps_btn);
            card = itemView.findViewById(R.id.card_item);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(listener != null)
            {
                // Skips taps that arrive while the holder is not bound to a position, such as
                // after its item was removed.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                {
                    listener.onItemClick(position);
                }
            }

        }
    }
}
