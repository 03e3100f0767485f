/*
 * Binds the five views of the my_seekbar layout to typed fields, so callers can reach the two
 * buttons, the LinearLayoutCompat, the SeekBar and the TextView without their own lookups. inflate
 * adds the layout's views straight into a required parent and then binds that parent. As a result,
 * getRoot returns the caller's own parent rather than a view created from the layout. bind looks
 * the ids up one at a time and builds the object only when all five are found. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class MySeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduction;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvTips;

  private MySeekbarBinding(@NonNull View rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduction, @NonNull LinearLayoutCompat llBtn, @NonNull SeekBar sb,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduction = btnReduction;
    this.llBtn = llBtn;
    this.sb = sb;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check stays despite @NonNull because the annotation is not enforced at run
    // time. A null parent fails here, naming "parent", instead of later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to it, so the returned
    // view is not needed. The lookups then run on parent itself.
    inflater.inflate(R.layout.my_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static MySeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduction;
      Button btnReduction = ViewBindings.findChildViewById(rootView, id);
      if (btnReduction == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new MySeekbarBinding(rootView, btnAdd, btnReduction, llBtn, sb, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
