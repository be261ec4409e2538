/*
 * Binds the meeting_pop_filter layout, a LinearLayout root with three text views whose ids name
 * meeting statuses. Callers inflate it through either overload or bind an existing view. bind
 * resolves the three children in a fixed order. It either returns a holder with all of them set or
 * throws, naming the first id it could not find.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;

public final class MeetingPopFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusMeetingCancel;

  @NonNull
  public final TextView statusMeetingComplete;

  @NonNull
  public final TextView statusRescheduleRequest;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private MeetingPopFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusMeetingCancel, @NonNull TextView statusMeetingComplete,
      @NonNull TextView statusRescheduleRequest) {
    this.rootView = rootView;
    this.statusMeetingCancel = statusMeetingCancel;
    this.statusMeetingComplete = statusMeetingComplete;
    this.statusRescheduleRequest = statusRescheduleRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attachToParent only controls whether addView is called,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_pop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPopFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then complete, then reschedule. If both the complete and reschedule
    // views are missing, the message names status_meeting_complete, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.status_meeting_cancel;
      TextView statusMeetingCancel = ViewBindings.findChildViewById(rootView, id);
      if (statusMeetingCancel == null) {
        break missingId;
      }

      id = R.id.status_meeting_complete;
      TextView statusMeetingComplete = ViewBindings.findChildViewById(rootView, id);
      if (statusMeetingComplete == null) {
        break missingId;
      }

      id = R.id.status_reschedule_request;
      TextView statusRescheduleRequest = ViewBindings.findChildViewById(rootView, id);
      if (statusRescheduleRequest == null) {
        break missingId;
      }

      return new MeetingPopFilterBinding((LinearLayout) rootView, statusMeetingCancel,
          statusMeetingComplete, statusRescheduleRequest);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
