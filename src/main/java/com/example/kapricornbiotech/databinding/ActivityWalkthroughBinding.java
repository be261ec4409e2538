/*
 * Turns the walkthrough screen's layout into typed fields. inflate loads activity_walkthrough and
 * passes its root to bind, which looks up six child views by id and either returns a binding that
 * holds them or throws for the first one it cannot find. Callers show getRoot and reach the child
 * views through the public final fields.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.kapricornbiotech.R;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as a TextView, so only TextView methods are available through this field even though
   * other controls here are Buttons.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build one, and each field it sets has already passed a
   * null check.
   */
  private ActivityWalkthroughBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnGetStarted, @NonNull Button btnNext, @NonNull TextView btnSkip,
      @NonNull LinearLayout dotsIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent supply layout params without attaching the view; attachment
    // happens only through the flag below, and with attachToParent true and parent null the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The first lookup that returns null leaves the block, so id still names the view that failed;
    // if btnNext is absent, id ends as R.id.btnNext and the views after it are never checked.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      LinearLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new ActivityWalkthroughBinding((LinearLayout) rootView, btnBack, btnGetStarted,
          btnNext, btnSkip, dotsIndicator, viewPager);
    }
    // The resource name makes the message readable, for example "Missing required view with ID:
    // com.example.kapricornbiotech:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
