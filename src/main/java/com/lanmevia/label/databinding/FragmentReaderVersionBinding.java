/*
 * Binds the reader version layout to typed fields for a get button and a text view, with the
 * ConstraintLayout root exposed as clParent. inflate builds the tree and calls bind, which
 * resolves both children by id and throws, naming the missing id, if either is absent.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvVersion;

  /**
   * bind calls this only once both lookups have succeeded, so every field is non-null.
   */
  private FragmentReaderVersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clParent = clParent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only valid when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static FragmentReaderVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_reader_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderVersionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // Not looked up, because the descendant search cannot match the root; the cast throws if the
      // root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentReaderVersionBinding((ConstraintLayout) rootView, btnGet, clParent,
          tvVersion);
    }
    // If tv_version is missing, id holds R.id.tv_version and its full resource name is placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
