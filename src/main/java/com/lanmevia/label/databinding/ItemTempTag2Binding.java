/*
 * Binds the item_temp_tag2 layout: a ConstraintLayout root with eight TextViews and a View under
 * v_line, each kept as a public final field. The root is stored twice, privately for getRoot and
 * publicly as clParent. Every binding is built through bind, which checks the nine child ids in
 * declaration order and throws on the first one it cannot find.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemTempTag2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root to ConstraintLayout and stores it here, so a root of
   * another type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEpc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  private ItemTempTag2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvAntId, @NonNull TextView tvCount,
      @NonNull TextView tvCrc, @NonNull TextView tvData, @NonNull TextView tvEpc,
      @NonNull TextView tvId, @NonNull TextView tvPc, @NonNull TextView tvStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvAntId = tvAntId;
    this.tvCount = tvCount;
    this.tvCrc = tvCrc;
    this.tvData = tvData;
    this.tvEpc = tvEpc;
    this.tvId = tvId;
    this.tvPc = tvPc;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_temp_tag2, parent, false);
    // A true attachToParent with a null parent fails at addView; the inflate call above never
    // attaches, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempTag2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // A break from this labeled block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.tv_ant_id;
      TextView tvAntId = ViewBindings.findChildViewById(rootView, id);
      if (tvAntId == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_crc;
      TextView tvCrc = ViewBindings.findChildViewById(rootView, id);
      if (tvCrc == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_epc;
      TextView tvEpc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_pc;
      TextView tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine children exist; a missing tv_epc would have broken out with id
      // equal to R.id.tv_epc, before tv_id, tv_pc, tv_status or v_line were searched.
      return new ItemTempTag2Binding((ConstraintLayout) rootView, clParent, tvAntId, tvCount, tvCrc,
          tvData, tvEpc, tvId, tvPc, tvStatus, vLine);
    }
    // Converts the failing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
