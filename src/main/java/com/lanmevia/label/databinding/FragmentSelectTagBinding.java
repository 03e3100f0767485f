/*
 * Wraps the fragment_select_tag layout as typed view references, so callers reach its buttons,
 * cards, text inputs, spinners and list without repeated lookups. Callers either call inflate,
 * which inflates the layout and hands the new root to bind, or call bind directly on a root they
 * already hold. bind looks up each required child by ID in a fixed order and builds the object
 * only when all are found. The first absent ID stops the search and is reported by name in a
 * NullPointerException. Once built, the references are final and tied to that one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

import org.angmarch.views.NiceSpinner;

/**
 * Each instance holds one bound view tree. Every field is set once in the private constructor, so
 * the only way to get an instance is through inflate or bind.
 */
public final class FragmentSelectTagBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is private so callers reach it through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final CardView cvClear;

  @NonNull
  public final CardView cvQuery;

  @NonNull
  public final CardView cvSelect;

  @NonNull
  public final EditText etSelectLength;

  @NonNull
  public final EditText etStartAddress;

  @NonNull
  public final EditText etValue;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NiceSpinner spAction;

  @NonNull
  public final NiceSpinner spClearMaskId;

  @NonNull
  public final NiceSpinner spMaskId;

  @NonNull
  public final NiceSpinner spRegion;

  @NonNull
  public final NiceSpinner spSession;

  /**
   * Bound from the view with ID tv_.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterArea;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final TextView tvFilterStartAddress;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvMaskId;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectLength;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  /**
   * Private so that an instance always comes from bind, which has already checked each argument
   * against null; arguments follow the field order.
   */
  private FragmentSelectTagBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull Button btnQuery, @NonNull Button btnSet, @NonNull CardView cvClear,
      @NonNull CardView cvQuery, @NonNull CardView cvSelect, @NonNull EditText etSelectLength,
      @NonNull EditText etStartAddress, @NonNull EditText etValue, @NonNull LinearLayout llParent,
      @NonNull RecyclerView recycler, @NonNull NiceSpinner spAction,
      @NonNull NiceSpinner spClearMaskId, @NonNull NiceSpinner spMaskId,
      @NonNull NiceSpinner spRegion, @NonNull NiceSpinner spSession, @NonNull TextView tv,
      @NonNull TextView tvAction, @NonNull TextView tvClear, @NonNull TextView tvFilterAction,
      @NonNull TextView tvFilterArea, @NonNull TextView tvFilterId, @NonNull TextView tvFilterLength,
      @NonNull TextView tvFilterSession, @NonNull TextView tvFilterStartAddress,
      @NonNull TextView tvFilterValue, @NonNull TextView tvMaskId, @NonNull TextView tvRegion,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectLength, @NonNull TextView tvSession,
      @NonNull TextView tvStartAddress, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnQuery = btnQuery;
    this.btnSet = btnSet;
    this.cvClear = cvClear;
    this.cvQuery = cvQuery;
    this.cvSelect = cvSelect;
    this.etSelectLength = etSelectLength;
    this.etStartAddress = etStartAddress;
    this.etValue = etValue;
    this.llParent = llParent;
    this.recycler = recycler;
    this.spAction = spAction;
    this.spClearMaskId = spClearMaskId;
    this.spMaskId = spMaskId;
    this.spRegion = spRegion;
    this.spSession = spSession;
    this.tv = tv;
    this.tvAction = tvAction;
    this.tvClear = tvClear;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.tvFilterStartAddress = tvFilterStartAddress;
    this.tvFilterValue = tvFilterValue;
    this.tvMaskId = tvMaskId;
    this.tvRegion = tvRegion;
    this.tvSelect = tvSelect;
    this.tvSelectLength = tvSelectLength;
    this.tvSession = tvSession;
    this.tvStartAddress = tvStartAddress;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, which holds because bind casts the
   * root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout parameters for the root, always with
   * attachment off, then adds the root by hand when attachToParent is true; parent must be
   * non-null in that case, since addView is called on it.
   */
  @NonNull
  public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere; the tree must contain
   * every listed ID and have a LinearLayout root.
   */
  @NonNull
  public static FragmentSelectTagBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error path can name the
    // view that was not found.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw below; only a full run of all lookups reaches the return.
    missingId: {
      // Each step assigns id before the lookup, which keeps id pointing at the failing lookup; if
      // both btn_clear and tv_value were absent, only btn_clear is reported because the search
      // stops at the first miss.
      id = R.id.btn_clear;
      // The lookup's generic result is assigned to the declared type, so a view of another class
      // under this ID would fail here with ClassCastException rather than come back null.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cv_clear;
      CardView cvClear = ViewBindings.findChildViewById(rootView, id);
      if (cvClear == null) {
        break missingId;
      }

      id = R.id.cv_query;
      CardView cvQuery = ViewBindings.findChildViewById(rootView, id);
      if (cvQuery == null) {
        break missingId;
      }

      id = R.id.cv_select;
      CardView cvSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvSelect == null) {
        break missingId;
      }

      id = R.id.et_select_length;
      EditText etSelectLength = ViewBindings.findChildViewById(rootView, id);
      if (etSelectLength == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      EditText etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself fills llParent, so a root
      // that is not a LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sp_action;
      NiceSpinner spAction = ViewBindings.findChildViewById(rootView, id);
      if (spAction == null) {
        break missingId;
      }

      id = R.id.sp_clear_mask_id;
      NiceSpinner spClearMaskId = ViewBindings.findChildViewById(rootView, id);
      if (spClearMaskId == null) {
        break missingId;
      }

      id = R.id.sp_mask_id;
      NiceSpinner spMaskId = ViewBindings.findChildViewById(rootView, id);
      if (spMaskId == null) {
        break missingId;
      }

      id = R.id.sp_region;
      NiceSpinner spRegion = ViewBindings.findChildViewById(rootView, id);
      if (spRegion == null) {
        break missingId;
      }

      id = R.id.sp_session;
      NiceSpinner spSession = ViewBindings.findChildViewById(rootView, id);
      if (spSession == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_action;
      TextView tvFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAction == null) {
        break missingId;
      }

      id = R.id.tv_filter_area;
      TextView tvFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterArea == null) {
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

      id = R.id.tv_filter_start_address;
      TextView tvFilterStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      TextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_mask_id;
      TextView tvMaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskId == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_length;
      TextView tvSelectLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLength == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and llParent end up as the
      // same object.
      return new FragmentSelectTagBinding((LinearLayout) rootView, btnClear, btnQuery, btnSet,
          cvClear, cvQuery, cvSelect, etSelectLength, etStartAddress, etValue, llParent, recycler,
          spAction, spClearMaskId, spMaskId, spRegion, spSession, tv, tvAction, tvClear,
          tvFilterAction, tvFilterArea, tvFilterId, tvFilterLength, tvFilterSession,
          tvFilterStartAddress, tvFilterValue, tvMaskId, tvRegion, tvSelect, tvSelectLength,
          tvSession, tvStartAddress, tvValue, vLine);
    }
    // Turns the numeric ID into its resource name, typically in package:id/name form, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, which keeps the NonNull contract
    // on bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
