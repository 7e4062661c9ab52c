/*
 * Shows the five bundled design drawables in a two-column staggered grid. onCreateView inflates
 * the layout and builds a list of ImageItems, each holding an android.resource URI and a title. It
 * hands the list and the host activity to OfflineImageAdapter. recyclerView and adapter are public
 * fields, and both stay null until onCreateView has run.
 */
package app.welritec.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quadevel.mehndidesigns.R;

import java.util.ArrayList;

import app.welritec.ImageItem;
import app.welritec.OfflineImageAdapter;

public class WelritecDesignsFragment extends Fragment {
    public RecyclerView recyclerView;
    public OfflineImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.welritec_designs_activity, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerview_designs);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change. This
        // method adds no items after it sets the adapter.
        recyclerView.setHasFixedSize(true);
        // The designs that ship with the app, as android.resource URIs of their drawables.
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        imageItems.add(new ImageItem(0, "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design1, "Design 1"));
        imageItems.add(new ImageItem(0, "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design2, "Design 2"));
        imageItems.add(new ImageItem(0, "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design3, "Design 3"));
        imageItems.add(new ImageItem(0, "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design4, "Design 4"));
        imageItems.add(new ImageItem(0, "android.resource://com.quadevel.mehndidesigns/" + R.drawable.design5, "Design 5"));

        // getActivity() is non-null here, because onCreateView only runs while the fragment is
        // attached.
        adapter = new OfflineImageAdapter(imageItems, getActivity());
        // Two columns scrolling vertically, so images of different heights pack without lining up
        // in rows.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }
}
