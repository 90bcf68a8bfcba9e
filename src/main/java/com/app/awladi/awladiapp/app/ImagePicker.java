package com.app.awladi.awladiapp.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lets a form's user choose a picture from the device's images; the form's picture view shows it
 * and it travels as the request's "img" part.
 */
public class ImagePicker {

    private static final int PickImageRequestCode = 100;

    private final Activity activity;
    private final ImageView imageView;

    // The chosen picture, or null when none was chosen.
    private Uri imageUri;

    public ImagePicker(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PickImageRequestCode);
    }

    /**
     * To be called from the activity's onActivityResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PickImageRequestCode && resultCode == Activity.RESULT_OK) {
            imageUri = data.getData();
            imageView.setImageURI(imageUri);
        }
    }

    /**
     * The chosen picture as the "img" part, or null (the part is left out) when no picture was
     * chosen or it can't be read.
     */
    public MultipartBody.Part imagePart() {
        if (imageUri == null) {
            return null;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String type = activity.getContentResolver().getType(imageUri);
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), bytes.toByteArray());
            return MultipartBody.Part.createFormData("img", "img.jpg", body);
        } catch (IOException e) {
            return null;
        }
    }
}
