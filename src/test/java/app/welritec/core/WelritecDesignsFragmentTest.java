/*
 * Drives the designs tab inside a real MainActivity under Robolectric. setUp builds the activity
 * and takes the fragment at page 1 from pagerAdapter. It then creates and binds a holder for
 * position 1 by hand, so no layout pass is needed. The tests check the bound title and image tag.
 * They also check that a tap starts offline_images with the design's URI and title, and that the
 * image is then shown.
 */
package app.welritec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevel.mehndidesigns.MainActivity;
import com.quadevel.mehndidesigns.OfflineImagesTest;
import com.quadevel.mehndidesigns.R;
import com.quadevel.mehndidesigns.offline_images;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welritec.OfflineImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class WelritecDesignsFragmentTest {
    private MainActivity activity;
    private WelritecDesignsFragment designs;
    private OfflineImageAdapter.ImageViewHolder holder;

    @Before
    public void setUp() {
        // A device creates the manifest's providers at start; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quadevel.mehndidesigns.com.squareup.picasso");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment's fields are read at once, so the object returned must already have run
        // onCreateView.
        designs = (WelritecDesignsFragment) activity.pagerAdapter.getItem(1);
        RecyclerView.ViewHolder viewHolder = designs.adapter.createViewHolder(designs.recyclerView, 0);
        // Position 1 is the second item, "Design 2".
        designs.adapter.bindViewHolder(viewHolder, 1);
        holder = (OfflineImageAdapter.ImageViewHolder) viewHolder;
    }

    @Test
    public void bindsOneRowADesignWithItsTitle() {
        assertEquals(5, designs.adapter.getItemCount());
        assertEquals("Design 2", holder.titleView.getText().toString());
        // The image view's tag must hold the item's URI string.
        assertEquals("android.resource://com.quadevel.mehndidesigns/" + R.drawable.design2, holder.imageView.getTag());
    }

    @Test
    public void tapOpensTheDesign() throws InterruptedException {
        holder.imageView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(offline_images.class.getName(), started.getComponent().getClassName());
        assertEquals("android.resource://com.quadevel.mehndidesigns/" + R.drawable.design2, started.getStringExtra("offline"));
        assertEquals("Design 2", started.getStringExtra("titles"));
        // Reuses OfflineImagesTest.show to start the intent and wait until Picasso has drawn the
        // image.
        assertNotNull(OfflineImagesTest.show(started).imageView.getDrawable());
    }
}
