/*
 * Translates between layout resource ids, view tags and binding-variable ids so that a view can be
 * paired with the binding class for its layout. getDataBinder takes a layout id and hands the view
 * and component to that layout's binding class bind method. getLayoutId turns a tag of the form
 * "layout/<name>_0" into the same layout id by switching on the tag's hash code and then
 * confirming the match with equals. convertBrIdToString maps an integer binding-variable id back
 * to its name through a private string table whose order matches the BR constants. The instance
 * keeps no state, so every lookup depends only on its argument.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private class with a public no-arg constructor. Every lookup is a switch or an array
 * index, so one instance can serve any number of calls.
 */
class DataBinderMapper {
   /**
    * Constant holding 19; none of the methods here reads it.
    */
   final static int TARGET_MIN_SDK = 19;
   public DataBinderMapper() {
   }
   /**
    * Single-root lookup: each case names one layout and returns whatever that layout's binding
    * class produces from bind(view, bindingComponent). The 28 layouts handled here are the same 28
    * that getLayoutId recognises, so any tag resolved there has a binder here.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Using R.layout fields as case labels requires them to be compile-time constants.
      switch(layoutId) {
      case com.app.awladi.awladiapp.R.layout.activity_about:
        return com.app.awladi.awladiapp.databinding.ActivityAboutBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_activation_code:
        return com.app.awladi.awladiapp.databinding.ActivityActivationCodeBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_add_child:
        return com.app.awladi.awladiapp.databinding.ActivityAddChildBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_chart:
        return com.app.awladi.awladiapp.databinding.ActivityChartBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_confirm_login:
        return com.app.awladi.awladiapp.databinding.ActivityConfirmLoginBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_edit_following_points:
        return com.app.awladi.awladiapp.databinding.ActivityEditFollowingPointsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_feature_analytics:
        return com.app.awladi.awladiapp.databinding.ActivityFeatureAnalyticsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_feature_details:
        return com.app.awladi.awladiapp.databinding.ActivityFeatureDetailsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_features_reports:
        return com.app.awladi.awladiapp.databinding.ActivityFeaturesReportsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_forgot_password:
        return com.app.awladi.awladiapp.databinding.ActivityForgotPasswordBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_general_analytics:
        return com.app.awladi.awladiapp.databinding.ActivityGeneralAnalyticsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_login:
        return com.app.awladi.awladiapp.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_main:
        return com.app.awladi.awladiapp.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_main_reports:
        return com.app.awladi.awladiapp.databinding.ActivityMainReportsBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_profile:
        return com.app.awladi.awladiapp.databinding.ActivityProfileBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_signup:
        return com.app.awladi.awladiapp.databinding.ActivitySignupBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_splash_screen:
        return com.app.awladi.awladiapp.databinding.ActivitySplashScreenBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_update_child:
        return com.app.awladi.awladiapp.databinding.ActivityUpdateChildBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_update_email:
        return com.app.awladi.awladiapp.databinding.ActivityUpdateEmailBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_update_password:
        return com.app.awladi.awladiapp.databinding.ActivityUpdatePasswordBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.activity_update_profile:
        return com.app.awladi.awladiapp.databinding.ActivityUpdateProfileBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.dialog_measurement_precentage:
        return com.app.awladi.awladiapp.databinding.DialogMeasurementPrecentageBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.fragment_awladi:
        return com.app.awladi.awladiapp.databinding.FragmentAwladiBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.layout_loading_dialog:
        return com.app.awladi.awladiapp.databinding.LayoutLoadingDialogBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.layout_recyclerchild_item:
        return com.app.awladi.awladiapp.databinding.LayoutRecyclerchildItemBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.layout_recyclerchildprofile_item:
        return com.app.awladi.awladiapp.databinding.LayoutRecyclerchildprofileItemBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.layout_recyclerfeature_item:
        return com.app.awladi.awladiapp.databinding.LayoutRecyclerfeatureItemBinding.bind(view, bindingComponent);
      case com.app.awladi.awladiapp.R.layout.layout_toolbar:
        return com.app.awladi.awladiapp.databinding.LayoutToolbarBinding.bind(view, bindingComponent);
    }
    // Any layout id not listed, including the 0 that getLayoutId returns for an unknown tag, falls
    // through to null, so callers must handle a null binding.
    return null;
  }
  /**
   * Overload for layouts bound from several root views. No layout is mapped for that case, so it
   * returns null for every input, whatever the array holds.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Reverse lookup from a view tag to a layout id. 0 is the not-found value, used both for a null
   * tag and for any tag that matches none of the cases.
   */
  int getLayoutId(String tag) {
    // The null check has to come before hashCode, which would throw on a null tag.
    if (tag == null) {
      return 0;
    }
    // Switching on the int hash means the string comparison runs at most once, because only the
    // case whose label equals the tag's hash is entered.
    final int code = tag.hashCode();
    switch(code) {
      case -237232145: {
        // Two different strings can share a hash code, so equals confirms the exact tag. A
        // different string that lands on this hash, such as a tag ending in "_1", breaks out and
        // ends at return 0 instead of yielding a wrong layout id.
        if(tag.equals("layout/activity_login_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_login;
        }
        // This uses break rather than return, so a hash hit with a mismatched string falls through
        // to the shared not-found return below.
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_main;
        }
        break;
      }
      case 88917399: {
        if(tag.equals("layout/activity_update_password_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_update_password;
        }
        break;
      }
      case 125333116: {
        if(tag.equals("layout/activity_activation_code_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_activation_code;
        }
        break;
      }
      case 1978887644: {
        if(tag.equals("layout/layout_toolbar_0")) {
          return com.app.awladi.awladiapp.R.layout.layout_toolbar;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_about;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_profile;
        }
        break;
      }
      case 159498020: {
        if(tag.equals("layout/activity_chart_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_chart;
        }
        break;
      }
      case -255196089: {
        if(tag.equals("layout/layout_recyclerchildprofile_item_0")) {
          return com.app.awladi.awladiapp.R.layout.layout_recyclerchildprofile_item;
        }
        break;
      }
      case 1916294956: {
        if(tag.equals("layout/activity_edit_following_points_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_edit_following_points;
        }
        break;
      }
      case 434869003: {
        if(tag.equals("layout/fragment_awladi_0")) {
          return com.app.awladi.awladiapp.R.layout.fragment_awladi;
        }
        break;
      }
      case 933528060: {
        if(tag.equals("layout/layout_recyclerfeature_item_0")) {
          return com.app.awladi.awladiapp.R.layout.layout_recyclerfeature_item;
        }
        break;
      }
      case -2112560956: {
        if(tag.equals("layout/activity_add_child_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_add_child;
        }
        break;
      }
      case 1775435517: {
        if(tag.equals("layout/activity_forgot_password_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_forgot_password;
        }
        break;
      }
      case -2081334909: {
        if(tag.equals("layout/activity_feature_analytics_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_feature_analytics;
        }
        break;
      }
      case -50874887: {
        if(tag.equals("layout/activity_features_reports_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_features_reports;
        }
        break;
      }
      case -1951759572: {
        if(tag.equals("layout/layout_loading_dialog_0")) {
          return com.app.awladi.awladiapp.R.layout.layout_loading_dialog;
        }
        break;
      }
      case 75330623: {
        if(tag.equals("layout/activity_feature_details_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_feature_details;
        }
        break;
      }
      case 1814340106: {
        if(tag.equals("layout/activity_splash_screen_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_splash_screen;
        }
        break;
      }
      case -474702252: {
        if(tag.equals("layout/activity_signup_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_signup;
        }
        break;
      }
      case 1526974678: {
        if(tag.equals("layout/layout_recyclerchild_item_0")) {
          return com.app.awladi.awladiapp.R.layout.layout_recyclerchild_item;
        }
        break;
      }
      case -1478505995: {
        if(tag.equals("layout/activity_main_reports_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_main_reports;
        }
        break;
      }
      case -1426551691: {
        if(tag.equals("layout/activity_general_analytics_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_general_analytics;
        }
        break;
      }
      case 1367745442: {
        if(tag.equals("layout/activity_update_child_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_update_child;
        }
        break;
      }
      case -767121489: {
        if(tag.equals("layout/activity_update_profile_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_update_profile;
        }
        break;
      }
      case 1085192410: {
        if(tag.equals("layout/dialog_measurement_precentage_0")) {
          return com.app.awladi.awladiapp.R.layout.dialog_measurement_precentage;
        }
        break;
      }
      case 2134640752: {
        if(tag.equals("layout/activity_confirm_login_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_confirm_login;
        }
        break;
      }
      case -1016538590: {
        if(tag.equals("layout/activity_update_email_0")) {
          return com.app.awladi.awladiapp.R.layout.activity_update_email;
        }
        break;
      }
    }
    // Reached for tags whose hash matches no case and for hash collisions; returning 0 here also
    // sends getDataBinder to its null default.
    return 0;
  }
  /**
   * Returns the name for a binding-variable id, for example 7 gives "user", matching BR.user. Ids
   * outside 0 to length-1 give null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // With eight keys the valid ids are 0 through 7, so -1 or 8 return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
    /**
     * A nested holder means the key array is built only when convertBrIdToString first touches the
     * class.
     */
    private static class InnerBrLookup {
        /**
         * Index i holds the name of the BR constant whose value is i, so this order must stay in
         * step with BR. Index 0 is "_all".
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"child"
            ,"childList"
            ,"feature"
            ,"featureList"
            ,"featureName"
            ,"precentage"
            ,"user"};
    }
}
