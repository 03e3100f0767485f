/*
 * Holds typed references to the four required children of the item_inventory_config_switch layout,
 * under a RelativeLayout root: an EditText, a NiceSpinner from the org.angmarch library and two
 * TextViews. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind checks the children
 * in a fixed order and throws a NullPointerException naming the first missing id, so every
 * instance it returns has all fields set.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

import org.angmarch.views.NiceSpinner;

public final class ItemInventoryConfigSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFastAntTime;

  @NonNull
  public final NiceSpinner spFastAnt;

  @NonNull
  public final TextView tvFastAntTimesTip;

  @NonNull
  public final TextView tvFastAntTip;

  private ItemInventoryConfigSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFastAntTime, @NonNull NiceSpinner spFastAnt,
      @NonNull TextView tvFastAntTimesTip, @NonNull TextView tvFastAntTip) {
    this.rootView = rootView;
    this.etFastAntTime = etFastAntTime;
    this.spFastAnt = spFastAnt;
    this.tvFastAntTimesTip = tvFastAntTimesTip;
    this.tvFastAntTip = tvFastAntTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone view: no container for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // container without adding the view. Attachment happens only through addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_inventory_config_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryConfigSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_fast_ant_time;
      EditText etFastAntTime = ViewBindings.findChildViewById(rootView, id);
      if (etFastAntTime == null) {
        break missingId;
      }

      id = R.id.sp_fast_ant;
      // findChildViewById is generic, so its result is assigned to NiceSpinner without an explicit
      // cast. A view with this id of another type would throw ClassCastException at this
      // assignment.
      NiceSpinner spFastAnt = ViewBindings.findChildViewById(rootView, id);
      if (spFastAnt == null) {
        break missingId;
      }

      id = R.id.tv_fast_ant_times_tip;
      TextView tvFastAntTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAntTimesTip == null) {
        break missingId;
      }

      id = R.id.tv_fast_ant_tip;
      TextView tvFastAntTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFastAntTip == null) {
        break missingId;
      }

      return new ItemInventoryConfigSwitchBinding((RelativeLayout) rootView, etFastAntTime,
          spFastAnt, tvFastAntTimesTip, tvFastAntTip);
    }
    // Reached only through a break, with id set to the first missing child. For example, if
    // sp_fast_ant is absent, et_fast_ant_time has passed, id is R.id.sp_fast_ant, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
