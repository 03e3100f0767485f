/*
 * Wraps the view tree inflated from R.layout.dialog_inventory_supplement and exposes its ten
 * TextInputEditText fields and its Spinner as final references, so callers can fill and read the
 * form without repeated id lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind finds every child before it calls the private
 * constructor, so any instance holds all eleven views. If a view is absent, or the root is not a
 * ScrollView, bind throws instead.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanmevia.label.R;

public final class DialogInventorySupplementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etBatchNo;

  @NonNull
  public final TextInputEditText etExpDate;

  @NonNull
  public final TextInputEditText etGrossWeight;

  @NonNull
  public final TextInputEditText etMaterialModel;

  @NonNull
  public final TextInputEditText etMaterialName;

  @NonNull
  public final TextInputEditText etMaterialQuantity;

  @NonNull
  public final TextInputEditText etMaterialUnit;

  @NonNull
  public final TextInputEditText etNetWeight;

  @NonNull
  public final TextInputEditText etPackSpec;

  @NonNull
  public final TextInputEditText etProdDate;

  @NonNull
  public final Spinner spStatus;

  private DialogInventorySupplementBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etBatchNo, @NonNull TextInputEditText etExpDate,
      @NonNull TextInputEditText etGrossWeight, @NonNull TextInputEditText etMaterialModel,
      @NonNull TextInputEditText etMaterialName, @NonNull TextInputEditText etMaterialQuantity,
      @NonNull TextInputEditText etMaterialUnit, @NonNull TextInputEditText etNetWeight,
      @NonNull TextInputEditText etPackSpec, @NonNull TextInputEditText etProdDate,
      @NonNull Spinner spStatus) {
    this.rootView = rootView;
    this.etBatchNo = etBatchNo;
    this.etExpDate = etExpDate;
    this.etGrossWeight = etGrossWeight;
    this.etMaterialModel = etMaterialModel;
    this.etMaterialName = etMaterialName;
    this.etMaterialQuantity = etMaterialQuantity;
    this.etMaterialUnit = etMaterialUnit;
    this.etNetWeight = etNetWeight;
    this.etPackSpec = etPackSpec;
    this.etProdDate = etProdDate;
    this.spStatus = spStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventorySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventorySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the call returns
    // the layout's own root rather than parent. The addView below does the attaching when asked,
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_inventory_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and yields null when no descendant has the id.
   * For example, with et_batch_no present but et_exp_date absent, the exception names et_exp_date
   * and the nine later lookups never run.
   */
  @NonNull
  public static DialogInventorySupplementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the search, not after, so that after a break it names the view that was
      // not found.
      id = R.id.et_batch_no;
      TextInputEditText etBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (etBatchNo == null) {
        break missingId;
      }

      id = R.id.et_exp_date;
      TextInputEditText etExpDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.et_gross_weight;
      TextInputEditText etGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (etGrossWeight == null) {
        break missingId;
      }

      id = R.id.et_material_model;
      TextInputEditText etMaterialModel = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialModel == null) {
        break missingId;
      }

      id = R.id.et_material_name;
      TextInputEditText etMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialName == null) {
        break missingId;
      }

      id = R.id.et_material_quantity;
      TextInputEditText etMaterialQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialQuantity == null) {
        break missingId;
      }

      id = R.id.et_material_unit;
      TextInputEditText etMaterialUnit = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialUnit == null) {
        break missingId;
      }

      id = R.id.et_net_weight;
      TextInputEditText etNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (etNetWeight == null) {
        break missingId;
      }

      id = R.id.et_pack_spec;
      TextInputEditText etPackSpec = ViewBindings.findChildViewById(rootView, id);
      if (etPackSpec == null) {
        break missingId;
      }

      id = R.id.et_prod_date;
      TextInputEditText etProdDate = ViewBindings.findChildViewById(rootView, id);
      if (etProdDate == null) {
        break missingId;
      }

      id = R.id.sp_status;
      Spinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a ScrollView;
      // it runs only once all children were found.
      return new DialogInventorySupplementBinding((ScrollView) rootView, etBatchNo, etExpDate,
          etGrossWeight, etMaterialModel, etMaterialName, etMaterialQuantity, etMaterialUnit,
          etNetWeight, etPackSpec, etProdDate, spStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
