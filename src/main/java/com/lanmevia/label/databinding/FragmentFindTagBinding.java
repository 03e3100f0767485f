/*
 * Binds R.layout.fragment_find_tag, whose LinearLayout root holds a VerticalProgress, a Button, a
 * ConvenientSeekBar, an EditText and a TextView. inflate passes the new tree to bind. bind finds
 * each child by id and stops at the first absent one to report it; otherwise it builds a binding
 * whose fields are all non-null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.widget.ConvenientSeekBar;
import com.lanmevia.label.ui.widget.VerticalProgress;

public final class FragmentFindTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalProgress barVp;

  @NonNull
  public final Button btnSet;

  /**
   * Refers to the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConvenientSeekBar csb;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvInfo;

  private FragmentFindTagBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalProgress barVp, @NonNull Button btnSet, @NonNull LinearLayout cl,
      @NonNull ConvenientSeekBar csb, @NonNull EditText etAddress, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.barVp = barVp;
    this.btnSet = btnSet;
    this.cl = cl;
    this.csb = csb;
    this.etAddress = etAddress;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root. Attachment
    // happens through addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_find_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view; with barVp
    // present and btnSet absent, the exception names btnSet.
    missingId: {
      id = R.id.barVp;
      VerticalProgress barVp = ViewBindings.findChildViewById(rootView, id);
      if (barVp == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById looks only
      // among descendants and so could never return the root. Like the final constructor call,
      // this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.csb;
      ConvenientSeekBar csb = ViewBindings.findChildViewById(rootView, id);
      if (csb == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentFindTagBinding((LinearLayout) rootView, barVp, btnSet, cl, csb, etAddress,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
