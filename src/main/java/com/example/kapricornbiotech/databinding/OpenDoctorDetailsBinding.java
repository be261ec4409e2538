/*
 * Binds the open_doctor_details layout, whose root is a DrawerLayout. It holds a toolbar, back and
 * menu buttons, navigation views, a product list with its refresh wrapper, a progress bar, an
 * empty-state message and an included doctor details card. Callers inflate it through either
 * overload or pass an existing view to bind. bind looks up twelve views by id in a fixed order and
 * hands the included card to DoctorDetailsCardBinding.bind. It returns a holder only when every
 * lookup succeeds. The drawerLayout field and getRoot return the same DrawerLayout.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class OpenDoctorDetailsBinding implements ViewBinding {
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

  /**
   * Refers to the same DrawerLayout that getRoot returns; bind sets it from the root by cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding rather than a raw view, so the card's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final DoctorDetailsCardBinding includedDoctorDetailsCard;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar productsLoadingProgress;

  @NonNull
  public final TextView productsNoProductsMessage;

  @NonNull
  public final RecyclerView productsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userProfile;

  private OpenDoctorDetailsBinding(@NonNull DrawerLayout rootView, @NonNull ImageView appLogo,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnMenu, @NonNull DrawerLayout drawerLayout,
      @NonNull DoctorDetailsCardBinding includedDoctorDetailsCard,
      @NonNull NavigationView navView, @NonNull ProgressBar productsLoadingProgress,
      @NonNull TextView productsNoProductsMessage, @NonNull RecyclerView productsRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutProducts, @NonNull Toolbar toolbar,
      @NonNull ImageView userProfile) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomNavigation = bottomNavigation;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.drawerLayout = drawerLayout;
    this.includedDoctorDetailsCard = includedDoctorDetailsCard;
    this.navView = navView;
    this.productsLoadingProgress = productsLoadingProgress;
    this.productsNoProductsMessage = productsNoProductsMessage;
    this.productsRecyclerview = productsRecyclerview;
    this.swipeRefreshLayoutProducts = swipeRefreshLayoutProducts;
    this.toolbar = toolbar;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the parent; the only
    // attaching is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.open_doctor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoctorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, from app_logo first to user_profile last, and id is updated
    // before each one. The first absent view stops the search: if btn_menu and toolbar are both
    // absent, only btn_menu is reported.
    missingId: {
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

      // The root is taken by cast, not searched for, so this step never breaks out of the block;
      // it throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.included_doctor_details_card;
      // The include is first found as a plain View, so a missing include reports
      // included_doctor_details_card through the shared exception path.
      View includedDoctorDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (includedDoctorDetailsCard == null) {
        break missingId;
      }
      // The card is bound in the middle of the sequence, so this call runs before nav_view and the
      // later views are checked; its result is what the includedDoctorDetailsCard field stores.
      DoctorDetailsCardBinding binding_includedDoctorDetailsCard = DoctorDetailsCardBinding.bind(includedDoctorDetailsCard);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.products_loading_progress;
      ProgressBar productsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (productsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.products_no_products_message;
      TextView productsNoProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (productsNoProductsMessage == null) {
        break missingId;
      }

      id = R.id.products_recyclerview;
      RecyclerView productsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_products;
      SwipeRefreshLayout swipeRefreshLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // The first argument and drawerLayout come from the same rootView, so the holder keeps two
      // references to one view.
      return new OpenDoctorDetailsBinding((DrawerLayout) rootView, appLogo, bottomNavigation,
          btnBack, btnMenu, drawerLayout, binding_includedDoctorDetailsCard, navView,
          productsLoadingProgress, productsNoProductsMessage, productsRecyclerview,
          swipeRefreshLayoutProducts, toolbar, userProfile);
    }
    // Reached only via break; it converts the id of the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
