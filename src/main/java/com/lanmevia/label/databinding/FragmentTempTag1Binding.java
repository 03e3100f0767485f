/*
 * Wraps the fragment_temp_tag1 layout as typed references to its read button, list card, list,
 * text fields and divider. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required child by ID in order and throws a
 * NullPointerException naming the first one that is absent. clParent is not looked up but is the
 * root itself, so the root must be a LinearLayout.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

/**
 * Fields are final and set only by the private constructor, which bind calls once every lookup has
 * succeeded.
 */
public final class FragmentTempTag1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReadTag;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View vLine;

  private FragmentTempTag1Binding(@NonNull LinearLayout rootView, @NonNull Button btnReadTag,
      @NonNull LinearLayout clParent, @NonNull CardView cvList, @NonNull RecyclerView recycler,
      @NonNull TextView tvAntId, @NonNull TextView tvCrc, @NonNull TextView tvFilterAction,
      @NonNull TextView tvFilterId, @NonNull TextView tvFilterLength,
      @NonNull TextView tvFilterSession, @NonNull TextView tvTemperature, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnReadTag = btnReadTag;
    this.clParent = clParent;
    this.cvList = cvList;
    this.recycler = recycler;
    this.tvAntId = tvAntId;
    this.tvCrc = tvCrc;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.tvTemperature = tvTemperature;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentTempTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; it is added to parent afterwards only when attachToParent
   * is true, which requires a non-null parent, and bind then runs on the already attached root.
   */
  @NonNull
  public static FragmentTempTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temp_tag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempTag1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failing ID; for example, if
    // cv_list is absent, lookups stop there and the message names cv_list even when later views
    // are missing too.
    missingId: {
      id = R.id.btn_read_tag;
      Button btnReadTag = ViewBindings.findChildViewById(rootView, id);
      if (btnReadTag == null) {
        break missingId;
      }

      // Cast without a lookup or null check, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout clParent = (LinearLayout) rootView;

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_ant_id;
      TextView tvAntId = ViewBindings.findChildViewById(rootView, id);
      if (tvAntId == null) {
        break missingId;
      }

      id = R.id.tv_crc;
      TextView tvCrc = ViewBindings.findChildViewById(rootView, id);
      if (tvCrc == null) {
        break missingId;
      }

      id = R.id.tv_filter_action;
      TextView tvFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAction == null) {
        break missingId;
      }

      id = R.id.tv_filter_id;
      TextView tvFilterId = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterId == null) {
        break missingId;
      }

      id = R.id.tv_filter_length;
      TextView tvFilterLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLength == null) {
        break missingId;
      }

      id = R.id.tv_filter_session;
      TextView tvFilterSession = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSession == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and clParent hold the same object.
      return new FragmentTempTag1Binding((LinearLayout) rootView, btnReadTag, clParent, cvList,
          recycler, tvAntId, tvCrc, tvFilterAction, tvFilterId, tvFilterLength, tvFilterSession,
          tvTemperature, vLine);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
