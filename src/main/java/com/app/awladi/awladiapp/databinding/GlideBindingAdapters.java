/*
 * Binding adapters that load images with Glide and turn numeric user types and child stages into
 * fixed label text.
 */
package com.app.awladi.awladiapp.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.Child;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GlideBindingAdapters {

    @BindingAdapter("imgUrl")
    public static void setImage(ImageView imageView, String imgUrl) {
        Context context = imageView.getContext();
        // A null or empty URL is skipped, leaving whatever the view already shows.
        if (imgUrl != null && !imgUrl.equals("")) {
            Glide.with(context)
                    .load(imgUrl)
                    .into(imageView);
        }
    }

    @BindingAdapter("setChildImage")
    public static void setChildImage(ImageView imageView, Child child) {
        Context context = imageView.getContext();
        // An image URL wins; without one, type 0 loads the boy default drawable, type 1 loads the
        // girl one, and any other type leaves the view as it is. The child must not be null, since
        // getImg is called on it directly.
        if (child.getImg() != null && !child.getImg().equals("")) {
            Glide.with(context)
                    .load(child.getImg())
                    .into(imageView);
        } else if (child.getType() == 0) {
            Glide.with(context)
                    .load(R.drawable.boy_default)
                    .into(imageView);
        } else if (child.getType() == 1) {
            Glide.with(context)
                    .load(R.drawable.girl_default)
                    .into(imageView);
        }
    }

    @BindingAdapter("userType")
    public static void setUserType(TextView textView, int type) {
        List<String> dataset = new LinkedList<>(Arrays.asList("أب"
                , "أم", "مشرف", "مشرفة", "معلم", "معلمة", "ابن", "ابنة"));
        // Types are 1-based: 1 picks the first of the eight labels and 8 picks the last. A type of
        // 0 or below leaves the text unchanged, and any value above 8 makes get throw.
        if (type - 1 >= 0) {
            textView.setText(dataset.get(type - 1));
        }
    }
    @BindingAdapter("childStage")
    public static void setChildStage(TextView textView, int stage) {
        List<String> dataset = new LinkedList<>(Arrays.asList(
                "أقل من 3 سنوات",
                "3 - 5 سنوات",
                "6 - 8 سنوات",
                "9 - 11 سنة",
                "12 - 14 سنة",
                "15 - 18 سنة"));
        // Stages work the same way over six labels: stage 2 shows the second label, 0 or below
        // changes nothing, and any value above 6 throws.
        if (stage - 1 >= 0) {
            textView.setText(dataset.get(stage - 1));
        }
    }

}
