/*
 * Shows one image by URL and lets the user save it as a JPEG in shared storage or share it through
 * a chooser, with a banner ad once the AppLovin SDK is ready. onCreate loads the image with
 * Picasso, asks for storage permissions under request code 16, and wires the buttons. Save and
 * share both read the bitmap back out of the image view, so they do nothing until Picasso has
 * drawn it. The three static helpers log the platform call they wrap and skip it when the intent
 * is null.
 */
package com.quadevel.mehndidesigns;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class offline_images extends AppCompatActivity {
    public ImageButton downloadButton, shareButton, backButton;
    public ImageView imageView;
    public String imageUrl, title;


    /**
     * Logs the wrapped call's descriptor before the null check, so a null intent is still logged
     * and then dropped without error.
     */
    public static void sendBroadcastSafely(Activity activity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->sendBroadcast(Landroid/content/Intent;)V");
        if (intent == null) return ;

        activity.sendBroadcast(intent);
    }

    public static void startActivitySafely(Activity activity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return ;

        activity.startActivity(intent);
    }

    /**
     * On a null intent this returns whatever DexBridge.generateEmptyObject builds for the Intent
     * type instead of calling createChooser; otherwise it returns the chooser wrapping the intent.
     */
    public static Intent createChooserSafely(Intent intent, CharSequence charSequence){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->createChooser(Landroid/content/Intent;Ljava/lang/CharSequence;)Landroid/content/Intent;");
        if (intent == null) return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");

        return Intent.createChooser(intent, charSequence);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_detail);

        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.share);
        backButton = findViewById(R.id.back_menu);
        imageView = findViewById(R.id.offline_images);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, this::onSdkInitialized);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Callers pass the image address under "offline" and a title under "titles"; the title is
        // only logged.
        imageUrl = getIntent().getStringExtra("offline");
        title = getIntent().getStringExtra("titles");
        // Loading is asynchronous: the view stays empty until the download finishes, and with a
        // null callback no success or failure is reported here.
        Picasso.get().load(imageUrl).into(imageView, null);
        Log.d("Vier", "item_selected" + title);
        // Permission is requested when either read or write is missing. The answer comes back to
        // onRequestPermissionsResult with the same code 16. The buttons below are wired whether or
        // not permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 16);
        }
        downloadButton.setOnClickListener(v -> {

            // The view must hold a BitmapDrawable; another drawable type throws
            // ClassCastException. Until the image has loaded there is nothing to save.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            if (drawable == null) return;
            Bitmap bitmap = drawable.getBitmap();

            File externalStorage = Environment.getExternalStorageDirectory();
            // The result of mkdir is not checked. If the folder cannot be made, opening the stream
            // below throws FileNotFoundException, which is caught.
            File imagePathFile = new File(externalStorage.getAbsolutePath() + "/HairStyle");
            if (!imagePathFile.exists()) {
                imagePathFile.mkdir();
            }

            // Names come from the clock in milliseconds, so a save at 1234 ms writes 1234.jpg. Two
            // saves in the same millisecond share a name, and the second overwrites the first.
            String imageName = String.format("%d.jpg", System.currentTimeMillis());
            File imageFile = new File(imagePathFile, imageName);


            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                Toast.makeText(this, "Image Save Sucessfully", Toast.LENGTH_SHORT).show();

                // The media scanner broadcast makes the new file show up in gallery apps without
                // waiting for a later scan.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(imageFile));
                offline_images.sendBroadcastSafely(this, intent);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
//it is for share as image
        shareButton.setOnClickListener(v -> {
            final BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            if (drawable == null) return;
            Bitmap bitmap = drawable.getBitmap();
            // Every share writes to the same LatestShare.jpg in app-specific external storage,
            // replacing the previous file, so only the newest shared image stays on disk.
            String share_path = getExternalFilesDir(null) + "/" + "LatestShare.jpg";
            File file = new File(share_path);
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }


            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException. The file must also lie in a folder that provider
            // exposes.
            String authority = getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(this, authority, file);


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpg");
            offline_images.startActivitySafely(this, offline_images.createChooserSafely(intent, "Share with"));

        });
    }
    /**
     * Called when SDK setup completes; only then is the banner asked to load.
     */
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        MaxAdView adView = findViewById(R.id.MaxAdView);
        adView.loadAd();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 16 && grantResults.length > 0) {
            int readPermissionResult = grantResults[0];
        }
    }
}
