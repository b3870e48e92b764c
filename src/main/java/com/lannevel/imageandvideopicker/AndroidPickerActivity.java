/*
 * Opens a system picker for contacts, videos or images, chosen by the "type" extra, and sends the
 * result as one comma-joined string to the Unity object "AndroidPicker" through OnPicked before
 * finishing. The pick uses request code 1. When the "cropping" extra is true, a picked item is
 * passed to a crop activity under request code 2, and the cropped file is kept in a field between
 * the two results.
 */
package com.lannevel.imageandvideopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import java.io.File;

import com.unity3d.player.UnityPlayer;

public class AndroidPickerActivity extends Activity {

    String type;
    File cropped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        // "contact" selects phone entries, "video" and "MultiSelectVideo" select videos, and any
        // other type selects images.
        Uri uri = type.equals("contact") ? Phone.CONTENT_URI : type.equals("video") || type.equals("MultiSelectVideo")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        startActivityForResult(new Intent(Intent.ACTION_PICK, uri)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, type.startsWith("MultiSelect")), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or crop finishes the activity without sending anything.
        if (resultCode != RESULT_OK) {
            finish();
        } else if (requestCode == 2) {
            // Relies on the cropped field having been set just before request 2 was started.
            send(cropped.getPath());
        } else if (type.equals("contact")) {
            send(query(data.getData(), Phone.DISPLAY_NAME) + "," + query(data.getData(), Phone.NUMBER));
        } else if (getIntent().getBooleanExtra("cropping", false)) {
            cropped = new File(getExternalCacheDir(), "cropped.jpg");
            startActivityForResult(new Intent("com.android.camera.action.CROP").setDataAndType(data.getData(), "image/*")
                    .putExtras(getIntent()).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropped)), 2);
        } else {
            ClipData clip = data.getClipData();
            String paths = "";
            // Without ClipData the loop runs once on data.getData(). Each path gets a leading
            // comma, which substring(1) strips: items a and b give ",a,b", which becomes "a,b".
            for (int i = 0; i < (clip == null ? 1 : clip.getItemCount()); i++)
                paths += "," + query(clip == null ? data.getData() : clip.getItemAt(i).getUri(), MediaStore.MediaColumns.DATA);
            send(paths.substring(1));
        }
    }

    String query(Uri uri, String column) {
        // Reads the requested column from the first row, and try-with-resources closes the cursor.
        try (Cursor c = getContentResolver().query(uri, new String[] { column }, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    void send(String message) {
        UnityPlayer.UnitySendMessage("AndroidPicker", "OnPicked", message);
        finish();
    }
}
