/*
 * Checks that each listed layout inflates through data binding into the generated binding class
 * its name implies. A started AboutActivity serves only as the inflater's context.
 */
package com.app.awladi.awladiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.app.awladi.awladiapp.activities.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LayoutsTest extends AppHarness {

    private static final String[] LAYOUTS = {"activity_about", "activity_activation_code", "activity_add_child",
            "activity_chart", "activity_confirm_login", "activity_edit_following_points", "activity_feature_analytics",
            "activity_feature_details", "activity_features_reports", "activity_forgot_password",
            "activity_general_analytics", "activity_login", "activity_main", "activity_main_reports", "activity_profile",
            "activity_signup", "activity_splash_screen", "activity_update_child", "activity_update_email",
            "activity_update_password", "activity_update_profile", "dialog_measurement_precentage", "fragment_awladi",
            "layout_loading_dialog", "layout_recyclerchild_item", "layout_recyclerchildprofile_item",
            "layout_recyclerfeature_item", "layout_toolbar"};

    @Test
    public void everyMappedLayoutInflatesAndBindsToItsClass() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        for (String name : LAYOUTS) {
            // Reflection turns the name into its resource id, so a listed name with no such layout
            // throws NoSuchFieldException and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            StringBuilder binding = new StringBuilder("com.app.awladi.awladiapp.databinding.");
            // Each underscore-separated word is capitalized and joined, so "activity_main_reports"
            // becomes ActivityMainReports, and with "Binding" appended,
            // ActivityMainReportsBinding.
            for (String word : name.split("_")) {
                binding.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            // Inflated with no parent and not attached; each assertion carries the layout's name
            // so a failure points at it.
            ViewDataBinding bound = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            assertNotNull(name, bound);
            assertEquals(name, binding.append("Binding").toString(), bound.getClass().getName());
        }
    }
}
