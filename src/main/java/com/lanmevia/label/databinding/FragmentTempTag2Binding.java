/*
 * Holds a direct reference to each named view of the fragment_temp_tag2 layout, so callers reach
 * them as fields instead of searching the tree each time. To create one, inflate inflates the
 * layout and passes its root to bind. bind looks up each id under that root in a fixed order,
 * stops at the first one it cannot find and throws, and otherwise passes all found views to the
 * private constructor. Because only bind calls the constructor, every field of a returned instance
 * is a non-null view. The root must be a LinearLayout, and it is stored both as the root and as
 * llParent.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

import org.angmarch.views.NiceSpinner;

public final class FragmentTempTag2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in llParent
   * too, so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; since bind rejects any
   * null lookup, callers can use these without null checks for as long as they hold the binding.
   */
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Button btnMeasTag;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clScrollParent;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final EditText etAuthPassword;

  @NonNull
  public final EditText etData;

  @NonNull
  public final EditText etDataLen;

  @NonNull
  public final EditText etDataStartAdd;

  @NonNull
  public final EditText etDelayMeas;

  @NonNull
  public final EditText etEpc;

  @NonNull
  public final EditText etMeasInterval;

  @NonNull
  public final EditText etMeasTimes;

  @NonNull
  public final EditText etTempLowerLimit;

  @NonNull
  public final EditText etTempUpperLimit;

  @NonNull
  public final HorizontalScrollView hsvList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivListArrow;

  /**
   * Not found by a child lookup: bind casts the root itself to LinearLayout and stores it here, so
   * llParent and getRoot() are always the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The three NiceSpinner fields come from the org.angmarch.views library; if a view under one of
   * their ids is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceSpinner spLedControl;

  @NonNull
  public final NiceSpinner spMeasType;

  @NonNull
  public final NiceSpinner spOptType;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvAuthPasswordTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataLenTip;

  @NonNull
  public final TextView tvDataStartAddTip;

  @NonNull
  public final TextView tvDataTip;

  @NonNull
  public final TextView tvDelayMeasTip;

  @NonNull
  public final TextView tvEpc;

  @NonNull
  public final TextView tvFilterTip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLedControlTip;

  @NonNull
  public final TextView tvLogTip;

  @NonNull
  public final TextView tvMeasIntervalTip;

  @NonNull
  public final TextView tvMeasTimesTip;

  @NonNull
  public final TextView tvMeasTypeTip;

  @NonNull
  public final TextView tvOptTypeTip;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTempLowerLimitTip;

  @NonNull
  public final TextView tvTempUpperLimitTip;

  /**
   * vLine and vTopLine are typed only as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type, so a
   * swapped pair here or in the call at the end of bind would still compile and silently misassign
   * views.
   */
  private FragmentTempTag2Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull Button btnMeasTag, @NonNull Button btnRead, @NonNull Button btnSelect,
      @NonNull ConstraintLayout clLog, @NonNull ConstraintLayout clScrollParent,
      @NonNull CardView cvList, @NonNull EditText etAccessCode, @NonNull EditText etAuthPassword,
      @NonNull EditText etData, @NonNull EditText etDataLen, @NonNull EditText etDataStartAdd,
      @NonNull EditText etDelayMeas, @NonNull EditText etEpc, @NonNull EditText etMeasInterval,
      @NonNull EditText etMeasTimes, @NonNull EditText etTempLowerLimit,
      @NonNull EditText etTempUpperLimit, @NonNull HorizontalScrollView hsvList,
      @NonNull ImageView ivArrow, @NonNull ImageView ivListArrow, @NonNull LinearLayout llParent,
      @NonNull RecyclerView recycler, @NonNull NiceSpinner spLedControl,
      @NonNull NiceSpinner spMeasType, @NonNull NiceSpinner spOptType, @NonNull TextView tvAntId,
      @NonNull TextView tvAuthPasswordTip, @NonNull TextView tvCount, @NonNull TextView tvCrc,
      @NonNull TextView tvData, @NonNull TextView tvDataLenTip, @NonNull TextView tvDataStartAddTip,
      @NonNull TextView tvDataTip, @NonNull TextView tvDelayMeasTip, @NonNull TextView tvEpc,
      @NonNull TextView tvFilterTip, @NonNull TextView tvId, @NonNull TextView tvLedControlTip,
      @NonNull TextView tvLogTip, @NonNull TextView tvMeasIntervalTip,
      @NonNull TextView tvMeasTimesTip, @NonNull TextView tvMeasTypeTip,
      @NonNull TextView tvOptTypeTip, @NonNull TextView tvPasswordTip, @NonNull TextView tvPc,
      @NonNull TextView tvStatus, @NonNull TextView tvTempLowerLimitTip,
      @NonNull TextView tvTempUpperLimitTip, @NonNull View vLine, @NonNull View vTopLine) {
    // Plain field copies with no checks; the non-null guarantee rests entirely on bind having
    // tested each view first.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnMeasTag = btnMeasTag;
    this.btnRead = btnRead;
    this.btnSelect = btnSelect;
    this.clLog = clLog;
    this.clScrollParent = clScrollParent;
    this.cvList = cvList;
    this.etAccessCode = etAccessCode;
    this.etAuthPassword = etAuthPassword;
    this.etData = etData;
    this.etDataLen = etDataLen;
    this.etDataStartAdd = etDataStartAdd;
    this.etDelayMeas = etDelayMeas;
    this.etEpc = etEpc;
    this.etMeasInterval = etMeasInterval;
    this.etMeasTimes = etMeasTimes;
    this.etTempLowerLimit = etTempLowerLimit;
    this.etTempUpperLimit = etTempUpperLimit;
    this.hsvList = hsvList;
    this.ivArrow = ivArrow;
    this.ivListArrow = ivListArrow;
    this.llParent = llParent;
    this.recycler = recycler;
    this.spLedControl = spLedControl;
    this.spMeasType = spMeasType;
    this.spOptType = spOptType;
    this.tvAntId = tvAntId;
    this.tvAuthPasswordTip = tvAuthPasswordTip;
    this.tvCount = tvCount;
    this.tvCrc = tvCrc;
    this.tvData = tvData;
    this.tvDataLenTip = tvDataLenTip;
    this.tvDataStartAddTip = tvDataStartAddTip;
    this.tvDataTip = tvDataTip;
    this.tvDelayMeasTip = tvDelayMeasTip;
    this.tvEpc = tvEpc;
    this.tvFilterTip = tvFilterTip;
    this.tvId = tvId;
    this.tvLedControlTip = tvLedControlTip;
    this.tvLogTip = tvLogTip;
    this.tvMeasIntervalTip = tvMeasIntervalTip;
    this.tvMeasTimesTip = tvMeasTimesTip;
    this.tvMeasTypeTip = tvMeasTypeTip;
    this.tvOptTypeTip = tvOptTypeTip;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPc = tvPc;
    this.tvStatus = tvStatus;
    this.tvTempLowerLimitTip = tvTempLowerLimitTip;
    this.tvTempUpperLimitTip = tvTempUpperLimitTip;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  /**
   * The covariant return type lets callers use LinearLayout members on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this form never reaches the
    // addView call, and LayoutInflater drops the root's layout_ attributes because there is no
    // parent to resolve them against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into a detached tree, then attaches it only on request; when attachToParent is true,
   * parent must be non-null or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTempTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout parameters for the
    // parent's type without adding the view yet, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_temp_tag2, parent, false);
    // Adding the view here keeps root pointing at the layout root; inflating with true would
    // return the parent instead, and bind would run on the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated; once the lookups before it succeed, the llParent cast
   * throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentTempTag2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // The labeled block ends either in a return with a full binding or in a break, so the code
    // after it runs only when a lookup came back null.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the one that
      // failed; for example, if btn_clear and btn_meas_tag are found but btn_read is not, the
      // block breaks with id equal to R.id.btn_read, and the message names that resource.
      id = R.id.btn_clear;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to the declared type when it is assigned.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_meas_tag;
      Button btnMeasTag = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasTag == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_log;
      ConstraintLayout clLog = ViewBindings.findChildViewById(rootView, id);
      if (clLog == null) {
        break missingId;
      }

      id = R.id.cl_scroll_parent;
      ConstraintLayout clScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (clScrollParent == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.et_access_code;
      EditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
        break missingId;
      }

      id = R.id.et_auth_password;
      EditText etAuthPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPassword == null) {
        break missingId;
      }

      id = R.id.et_data;
      EditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_data_len;
      EditText etDataLen = ViewBindings.findChildViewById(rootView, id);
      if (etDataLen == null) {
        break missingId;
      }

      id = R.id.et_data_start_add;
      EditText etDataStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (etDataStartAdd == null) {
        break missingId;
      }

      id = R.id.et_delay_meas;
      EditText etDelayMeas = ViewBindings.findChildViewById(rootView, id);
      if (etDelayMeas == null) {
        break missingId;
      }

      id = R.id.et_epc;
      EditText etEpc = ViewBindings.findChildViewById(rootView, id);
      if (etEpc == null) {
        break missingId;
      }

      id = R.id.et_meas_interval;
      EditText etMeasInterval = ViewBindings.findChildViewById(rootView, id);
      if (etMeasInterval == null) {
        break missingId;
      }

      id = R.id.et_meas_times;
      EditText etMeasTimes = ViewBindings.findChildViewById(rootView, id);
      if (etMeasTimes == null) {
        break missingId;
      }

      id = R.id.et_temp_lower_limit;
      EditText etTempLowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (etTempLowerLimit == null) {
        break missingId;
      }

      id = R.id.et_temp_upper_limit;
      EditText etTempUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (etTempUpperLimit == null) {
        break missingId;
      }

      id = R.id.hsv_list;
      HorizontalScrollView hsvList = ViewBindings.findChildViewById(rootView, id);
      if (hsvList == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_list_arrow;
      ImageView ivListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivListArrow == null) {
        break missingId;
      }

      // Taken from the root itself instead of being looked up; the constructor call below casts
      // rootView again for the root field, so both fields hold the same object.
      LinearLayout llParent = (LinearLayout) rootView;

      // Lookups resume after the cast in the same pattern; when several views are absent, each
      // call reports only the earliest in this order.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sp_led_control;
      NiceSpinner spLedControl = ViewBindings.findChildViewById(rootView, id);
      if (spLedControl == null) {
        break missingId;
      }

      id = R.id.sp_meas_type;
      NiceSpinner spMeasType = ViewBindings.findChildViewById(rootView, id);
      if (spMeasType == null) {
        break missingId;
      }

      id = R.id.sp_opt_type;
      NiceSpinner spOptType = ViewBindings.findChildViewById(rootView, id);
      if (spOptType == null) {
        break missingId;
      }

      id = R.id.tv_ant_id;
      TextView tvAntId = ViewBindings.findChildViewById(rootView, id);
      if (tvAntId == null) {
        break missingId;
      }

      id = R.id.tv_auth_password_tip;
      TextView tvAuthPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPasswordTip == null) {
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

      id = R.id.tv_data_len_tip;
      TextView tvDataLenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLenTip == null) {
        break missingId;
      }

      id = R.id.tv_data_start_add_tip;
      TextView tvDataStartAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStartAddTip == null) {
        break missingId;
      }

      id = R.id.tv_data_tip;
      TextView tvDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTip == null) {
        break missingId;
      }

      id = R.id.tv_delay_meas_tip;
      TextView tvDelayMeasTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayMeasTip == null) {
        break missingId;
      }

      id = R.id.tv_epc;
      TextView tvEpc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpc == null) {
        break missingId;
      }

      id = R.id.tv_filter_tip;
      TextView tvFilterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTip == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_led_control_tip;
      TextView tvLedControlTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLedControlTip == null) {
        break missingId;
      }

      id = R.id.tv_log_tip;
      TextView tvLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTip == null) {
        break missingId;
      }

      id = R.id.tv_meas_interval_tip;
      TextView tvMeasIntervalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasIntervalTip == null) {
        break missingId;
      }

      id = R.id.tv_meas_times_tip;
      TextView tvMeasTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasTimesTip == null) {
        break missingId;
      }

      id = R.id.tv_meas_type_tip;
      TextView tvMeasTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_opt_type_tip;
      TextView tvOptTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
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

      id = R.id.tv_temp_lower_limit_tip;
      TextView tvTempLowerLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLowerLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_temp_upper_limit_tip;
      TextView tvTempUpperLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUpperLimitTip == null) {
        break missingId;
      }

      // These last two are plain View lookups, but a null still breaks out, so they are as
      // required as the typed ones.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Final check; a null here still discards every view found so far, because nothing is stored
      // until the constructor runs.
      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order one to one.
      return new FragmentTempTag2Binding((LinearLayout) rootView, btnClear, btnMeasTag, btnRead,
          btnSelect, clLog, clScrollParent, cvList, etAccessCode, etAuthPassword, etData, etDataLen,
          etDataStartAdd, etDelayMeas, etEpc, etMeasInterval, etMeasTimes, etTempLowerLimit,
          etTempUpperLimit, hsvList, ivArrow, ivListArrow, llParent, recycler, spLedControl,
          spMeasType, spOptType, tvAntId, tvAuthPasswordTip, tvCount, tvCrc, tvData, tvDataLenTip,
          tvDataStartAddTip, tvDataTip, tvDelayMeasTip, tvEpc, tvFilterTip, tvId, tvLedControlTip,
          tvLogTip, tvMeasIntervalTip, tvMeasTimesTip, tvMeasTypeTip, tvOptTypeTip, tvPasswordTip,
          tvPc, tvStatus, tvTempLowerLimitTip, tvTempUpperLimitTip, vLine, vTopLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate get an exception here, never a partial or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
