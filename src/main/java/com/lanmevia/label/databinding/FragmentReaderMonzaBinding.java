/*
 * Gives typed access to the views of the fragment_reader_monza layout, including two radio groups
 * and four radio buttons. inflate builds the tree and passes its root to bind. bind resolves each
 * required id in a fixed order and builds the binding through the private constructor only when
 * all of them are found. The first missing id becomes a NullPointerException naming that view, so
 * no field of a returned binding is ever null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderMonzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  /**
   * This is the root view itself, cast in bind, and the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final RadioGroup radioGroupOpen;

  @NonNull
  public final RadioGroup radioGroupSave;

  /**
   * The four radio buttons and both groups are separate lookups. The binding keeps no record of
   * which button sits in which group.
   */
  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbSave;

  @NonNull
  public final RadioButton rbUnSave;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescMonza1;

  /**
   * The argument order must match the call in bind. A view added to the layout needs a field, a
   * parameter here and a lookup there.
   */
  private FragmentReaderMonzaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull CardView cv1,
      @NonNull RadioGroup radioGroupOpen, @NonNull RadioGroup radioGroupSave,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbOpen, @NonNull RadioButton rbSave,
      @NonNull RadioButton rbUnSave, @NonNull TextView tvDesc, @NonNull TextView tvDescMonza1) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cv1 = cv1;
    this.radioGroupOpen = radioGroupOpen;
    this.radioGroupSave = radioGroupSave;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.rbSave = rbSave;
    this.rbUnSave = rbUnSave;
    this.tvDesc = tvDesc;
    this.tvDescMonza1 = tvDescMonza1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderMonzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderMonzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, so that
    // bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reader_monza, parent, false);
    // Passing true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderMonzaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are eleven lookups, checked in field order. For example, with rb_save and tv_desc both
    // missing, the break happens at rb_save, so the message names rb_save and tv_desc is never
    // checked.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. It is reached
      // only after btn_get and btn_set are found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.radio_group_open;
      RadioGroup radioGroupOpen = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOpen == null) {
        break missingId;
      }

      id = R.id.radio_group_save;
      RadioGroup radioGroupSave = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSave == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_save;
      RadioButton rbSave = ViewBindings.findChildViewById(rootView, id);
      if (rbSave == null) {
        break missingId;
      }

      id = R.id.rb_un_save;
      RadioButton rbUnSave = ViewBindings.findChildViewById(rootView, id);
      if (rbUnSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_monza_1;
      TextView tvDescMonza1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMonza1 == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds. The second cast returns the same
      // object already held in clParent.
      return new FragmentReaderMonzaBinding((ConstraintLayout) rootView, btnGet, btnSet, clParent,
          cv1, radioGroupOpen, radioGroupSave, rbClose, rbOpen, rbSave, rbUnSave, tvDesc,
          tvDescMonza1);
    }
    // The id still holds the value set just before the failed lookup. getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
