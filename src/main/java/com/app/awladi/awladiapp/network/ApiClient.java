package com.app.awladi.awladiapp.network;

import android.content.Context;
import android.net.Uri;

import com.app.awladi.awladiapp.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit for the whole app, pointed at the server named by R.string.base_url.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient(Context context) {
        if (retrofit == null) {
            // Scalars first, so String answers and @Part String values are taken as plain text.
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The picture at uri as the "img" part of a request, or null (the part is left out) when no
     * picture was chosen or it can't be read.
     */
    public static MultipartBody.Part imagePart(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String type = context.getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), bytes.toByteArray());
            return MultipartBody.Part.createFormData("img", "img.jpg", body);
        } catch (IOException e) {
            return null;
        }
    }
}
