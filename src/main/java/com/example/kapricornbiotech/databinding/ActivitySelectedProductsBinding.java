/*
 * Wraps the inflated selected-products layout, rooted at a DrawerLayout, with final, non-null
 * references to its toolbar, navigation views, swipe-refresh container, product list, progress
 * bar, message texts and schedule-meeting button. Both inflate overloads pass the new tree to
 * bind, which resolves each child by id in a fixed sequence. Bind constructs the binding only
 * after every child is present. The first absent id aborts the sequence with a
 * NullPointerException naming it, so no half-filled instance can exist.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivitySelectedProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, because bind casts rootView for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Button btnScheduleMeeting;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never differ from getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView listOfProductsSubtitle;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView noProductsMessage;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutProducts;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReceivedMeetingId;

  @NonNull
  public final ImageView userProfile;

  /**
   * Only bind calls this, after a null check on each view. Five parameters are TextView and two
   * each are ImageView and ImageButton, so the argument order in bind must match exactly or views
   * are silently swapped between fields.
   */
  private ActivitySelectedProductsBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView appLogo, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMenu,
      @NonNull Button btnScheduleMeeting, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView listOfProductsSubtitle, @NonNull ProgressBar loadingProgressBar,
      @NonNull NavigationView navView, @NonNull TextView noProductsMessage,
      @NonNull RecyclerView productsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutProducts, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull TextView tvReceivedMeetingId,
      @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnScheduleMeeting = btnScheduleMeeting;
    this.drawerLayout = drawerLayout;
    this.listOfProductsSubtitle = listOfProductsSubtitle;
    this.loadingProgressBar = loadingProgressBar;
    this.navView = navView;
    this.noProductsMessage = noProductsMessage;
    this.productsRecyclerView = productsRecyclerView;
    this.swipeRefreshLayoutProducts = swipeRefreshLayoutProducts;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvReceivedMeetingId = tvReceivedMeetingId;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root comes back; parent, when given,
    // only contributes layout parameters here.
    View root = inflater.inflate(R.layout.activity_selected_products, parent, false);
    // Manual attach: passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the constructor to the throw below, leaving id set to
    // the view that could not be found.
    missingId: {
      // Each lookup first stores its id; for example, if app_logo and bottom_navigation are found
      // but btn_back is not, the break happens with id equal to R.id.btn_back.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_schedule_meeting;
      Button btnScheduleMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleMeeting == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with ClassCastException, and only once the
      // five lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.list_of_products_subtitle;
      TextView listOfProductsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (listOfProductsSubtitle == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.no_products_message;
      TextView noProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noProductsMessage == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_products;
      // The result is cast to SwipeRefreshLayout on assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutProducts == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_received_meeting_id;
      TextView tvReceivedMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedMeetingId == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed; the root is cast again for the
      // rootView field.
      return new ActivitySelectedProductsBinding((DrawerLayout) rootView, appLogo,
          bottomNavigation, btnBack, btnMenu, btnScheduleMeeting, drawerLayout,
          listOfProductsSubtitle, loadingProgressBar, navView, noProductsMessage,
          productsRecyclerView, swipeRefreshLayoutProducts, titleText, toolbar, tvReceivedMeetingId,
          userProfile);
    }
    // Turns the failing id into its resource name for the message; an id without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
