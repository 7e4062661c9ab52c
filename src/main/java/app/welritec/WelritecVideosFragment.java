/*
 * Builds a fixed list of bundled video URIs, shuffles it and shows it through a VideoAdapter in a
 * two-column vertical staggered grid. Each VideoItem pairs an android.resource URI under the app
 * package with a description string, and the adapter later turns each URI into a thumbnail and a
 * playable view. The list, adapter and layout manager are rebuilt each time the view is created,
 * so the order changes whenever the fragment's view is recreated.
 */
package app.welritec;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quadevel.mehndidesigns.R;

import java.util.ArrayList;
import java.util.Collections;

public class WelritecVideosFragment extends Fragment {
    public RecyclerView recyclerView;
    public VideoAdapter adapter;

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.welritec_videos_activity, container, false);


        recyclerView = rootView.findViewById(R.id.recyclerview_welritec);
        // Declares that adapter changes do not alter the RecyclerView's own size, letting it skip
        // a full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        ArrayList<VideoItem> videoItems = new ArrayList<>();
        ArrayList<String> images = new ArrayList<>();
        // The hosting activity becomes the adapter's context for Glide loads, display metrics and
        // starting the player; it is null if the fragment is not attached.
        FragmentActivity activity = getActivity();
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820544","THis step is for first video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820554", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820555", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820556", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820557", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820558", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820559", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820560", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820561", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820545", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820546", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820547", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820548", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820549", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820550", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820551", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820552", "THis step is for second video"));
        videoItems.add(new VideoItem("android.resource://com.quadevel.mehndidesigns/2131820553", "THis step is for second video"));

        // Shuffled before the adapter is built, so the grid order is random per view creation
        // while the set of 18 videos stays fixed.
        Collections.shuffle(videoItems);

        adapter = new VideoAdapter(activity, videoItems);
        // Two columns; the adapter sizes each card from half the screen width to fit this column
        // count.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
