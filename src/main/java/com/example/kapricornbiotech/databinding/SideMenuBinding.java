/*
 * Binds the side_menu layout, whose root is a DrawerLayout. bind requires only the FrameLayout
 * container. The root itself serves as both the private rootView and the public drawerLayout. The
 * two NavigationView fields are filled when views with those ids exist and left null otherwise, so
 * callers must null-check navView and navigationView before use.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;
import com.google.android.material.navigation.NavigationView;

public final class SideMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @Nullable
  public final NavigationView navView;

  @Nullable
  public final NavigationView navigationView;

  private SideMenuBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @Nullable NavigationView navView,
      @Nullable NavigationView navigationView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.container;
      // container is the only required child, and its absence is the one case that throws.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // drawerLayout needs no lookup because the root view is the drawer; any other root type
      // throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The navigation views are optional and may be null.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);

      // These assignments to id never reach the throw below, since no break follows them. A
      // missing navigation view just yields null.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);

      return new SideMenuBinding((DrawerLayout) rootView, container, drawerLayout, navView,
          navigationView);
    }
    // Here id can only be R.id.container, the one lookup that is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
