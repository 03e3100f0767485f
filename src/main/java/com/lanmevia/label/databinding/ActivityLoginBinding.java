/*
 * Binds the login screen's ConstraintLayout root to eleven child views: a login button, a device
 * search button, a remember-me checkbox, fields for password, server IP, server port and username,
 * a language Spinner, two title TextViews and a plain top View. inflate builds the layout and
 * hands it to bind, which resolves the children in a fixed order and throws on the first one
 * absent. The constructor runs only after all eleven lookups return non-null, so every public
 * field is set and stays final for the instance's life.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MaterialButton btnSearchDevice;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AutoCompleteTextView etServerIp;

  @NonNull
  public final EditText etServerPort;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgTop;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull MaterialButton btnSearchDevice, @NonNull CheckBox cbRememberMe,
      @NonNull EditText etPassword, @NonNull AutoCompleteTextView etServerIp,
      @NonNull EditText etServerPort, @NonNull EditText etUsername, @NonNull Spinner spinnerLanguage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSearchDevice = btnSearchDevice;
    this.cbRememberMe = cbRememberMe;
    this.etPassword = etPassword;
    this.etServerIp = etServerIp;
    this.etServerPort = etServerPort;
    this.etUsername = etUsername;
    this.spinnerLanguage = spinnerLanguage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the branch
    // below, so this method does it and the inflater does not.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor argument order; a break from any of the eleven checks skips
    // construction and falls through to the error path with id set to the failing lookup's id.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_search_device;
      MaterialButton btnSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDevice == null) {
        break missingId;
      }

      id = R.id.cb_remember_me;
      CheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_server_ip;
      // findChildViewById is generic, so the declared type decides the cast: if the view at
      // et_server_ip were not an AutoCompleteTextView, this assignment would throw
      // ClassCastException instead of breaking out.
      AutoCompleteTextView etServerIp = ViewBindings.findChildViewById(rootView, id);
      if (etServerIp == null) {
        break missingId;
      }

      id = R.id.et_server_port;
      EditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.spinner_language;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      // Declared as a plain View, so any view class found at view_bg_top satisfies this lookup.
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnSearchDevice,
          cbRememberMe, etPassword, etServerIp, etServerPort, etUsername, spinnerLanguage,
          tvSubtitle, tvTitle, viewBgTop);
    }
    // If et_server_port is the first view absent, id holds R.id.et_server_port here and the
    // message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
