/*
 * Gives typed access to one walkthrough page layout, made of a title, a description and an image.
 * inflate loads activity_walkthrough_item and then calls bind, which checks all three ids before
 * it builds the binding.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class ActivityWalkthroughItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView walkDescription;

  @NonNull
  public final ImageView walkImage;

  @NonNull
  public final TextView walkTitle;

  private ActivityWalkthroughItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView walkDescription, @NonNull ImageView walkImage,
      @NonNull TextView walkTitle) {
    this.rootView = rootView;
    this.walkDescription = walkDescription;
    this.walkImage = walkImage;
    this.walkTitle = walkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the page detached; use the three-argument form when a container's
    // layout params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and the view joins it only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_walkthrough_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order description, image, title, so with both the image and the title
    // absent, only walk_image is reported.
    missingId: {
      id = R.id.walk_description;
      TextView walkDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkDescription == null) {
        break missingId;
      }

      id = R.id.walk_image;
      ImageView walkImage = ViewBindings.findChildViewById(rootView, id);
      if (walkImage == null) {
        break missingId;
      }

      id = R.id.walk_title;
      TextView walkTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before any binding exists.
      return new ActivityWalkthroughItemBinding((LinearLayout) rootView, walkDescription, walkImage,
          walkTitle);
    }
    // Only the first missing id reaches the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
