/*
 * Binds the otp_verification_dialog layout, a LinearLayout root containing an EditText for the OTP
 * and a MaterialButton to submit it. bind takes the root itself as dialogRoot. It then looks up
 * otpInput and submitOtpButton by id and throws, naming the first one not found.
 */
package com.example.kapricornbiotech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.kapricornbiotech.R;
import com.google.android.material.button.MaterialButton;

public final class OtpVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final MaterialButton submitOtpButton;

  private OtpVerificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull EditText otpInput,
      @NonNull MaterialButton submitOtpButton) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.otpInput = otpInput;
    this.submitOtpButton = submitOtpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationDialogBinding bind(@NonNull View rootView) {
    // The cast happens before the labelled block and outside the missing-id path, so a root of
    // another type fails with ClassCastException rather than the missing-view message. dialogRoot
    // and getRoot are the same object.
    LinearLayout dialogRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // If otpInput is missing, the message names otpInput even when submitOtpButton is also
      // absent, because the block exits at the first failure.
      id = R.id.otpInput;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.submitOtpButton;
      MaterialButton submitOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOtpButton == null) {
        break missingId;
      }

      return new OtpVerificationDialogBinding((LinearLayout) rootView, dialogRoot, otpInput,
          submitOtpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
