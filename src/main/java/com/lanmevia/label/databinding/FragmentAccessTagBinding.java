/*
 * Wraps the inflated fragment_access_tag layout in one object that holds a typed, final reference
 * to each of its named views, so callers reach them as fields instead of repeated findViewById
 * calls. Both inflate overloads inflate the layout resource and hand its root to bind, which is
 * the only code that builds an instance. bind looks up every required view by id in a fixed order
 * and, at the first one it cannot find, throws a NullPointerException naming that id. The root
 * must be a LinearLayout: it is returned by getRoot and also exposed as llParent. Instances hold
 * nothing but these view references, and none of them changes after construction.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

import org.angmarch.views.NiceSpinner;

/**
 * Every public field is final and, once bind returns, non-null, because bind refuses to build the
 * object while any lookup came back null; getRoot is the one method the ViewBinding interface
 * requires.
 */
public final class FragmentAccessTagBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and returned by getRoot; bind stores this same
   * object in llParent as well, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton rather than Button, so the view under btn_clear must be a
   * MaterialButton or a subclass of it; any other widget class under that id makes bind fail with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Button btnDestroyTag;

  @NonNull
  public final Button btnLockTag;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final Button btnReadTag;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnWriteTag;

  @NonNull
  public final CheckBox cbBlockWrite;

  @NonNull
  public final CheckBox cbCustomRead;

  @NonNull
  public final CheckBox cbGb;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clScrollParent;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final EditText etDataInput;

  @NonNull
  public final EditText etDataLength;

  @NonNull
  public final EditText etDestroy;

  @NonNull
  public final EditText etEpc;

  @NonNull
  public final EditText etPwdLength;

  @NonNull
  public final EditText etPwdStartAddress;

  @NonNull
  public final EditText etStartAddress;

  @NonNull
  public final EditText etTidLength;

  @NonNull
  public final EditText etTidStartAddress;

  @NonNull
  public final EditText etUserLength;

  @NonNull
  public final EditText etUserStartAddress;

  @NonNull
  public final EditText etWriteDataLength;

  @NonNull
  public final EditText etWriteStartAddress;

  /**
   * A ConstraintLayout Group is itself a View, so it is found and null-checked like every other
   * field; what is stored here is the Group object, not the views it refers to.
   */
  @NonNull
  public final Group groupMb;

  @NonNull
  public final HorizontalScrollView hsvList;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivListArrow;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as rootView and the value of getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The NiceSpinner fields come from the org.angmarch views library and, like every other field,
   * are matched only by id; a layout change that puts a different widget class under one of these
   * ids shows up as a ClassCastException inside bind.
   */
  @NonNull
  public final NiceSpinner spAccessArea;

  @NonNull
  public final NiceSpinner spLimitArea;

  @NonNull
  public final NiceSpinner spLockArea;

  @NonNull
  public final NiceSpinner spReadModeArea;

  @NonNull
  public final NiceSpinner spReadSessionArea;

  @NonNull
  public final NiceSpinner spReadTargetArea;

  @NonNull
  public final NiceSpinner spUserSubArea;

  @NonNull
  public final NiceSpinner spWriteAccessArea;

  @NonNull
  public final TextView tvAccessAreaTip;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataInputTip;

  @NonNull
  public final TextView tvDataLen;

  @NonNull
  public final TextView tvDataLengthTip;

  @NonNull
  public final TextView tvDestroyPasswordTip;

  @NonNull
  public final TextView tvDestroyTip;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final TextView tvLockAreaTip;

  @NonNull
  public final TextView tvLockLimitTip;

  @NonNull
  public final TextView tvLockTagTip;

  @NonNull
  public final TextView tvLogTip;

  @NonNull
  public final TextView tvMatchTip;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPwdLengthTip;

  @NonNull
  public final TextView tvPwdStartAddressTip;

  @NonNull
  public final TextView tvReadModeTip;

  @NonNull
  public final TextView tvReadSessionTip;

  @NonNull
  public final TextView tvReadTargetTip;

  @NonNull
  public final TextView tvReadTip;

  @NonNull
  public final TextView tvStartAddressTip;

  @NonNull
  public final TextView tvTidLengthTip;

  @NonNull
  public final TextView tvTidStartAddressTip;

  @NonNull
  public final TextView tvUserLengthTip;

  @NonNull
  public final TextView tvUserStartAddressTip;

  @NonNull
  public final TextView tvWriteAccessAreaTip;

  @NonNull
  public final TextView tvWriteDataLengthTip;

  @NonNull
  public final TextView tvWriteStartAddressTip;

  @NonNull
  public final TextView tvWriteTip;

  /**
   * Typed as plain View, so any widget class under v_line passes the lookup; only the presence of
   * the id is checked.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so bind is the only way to create a binding. The parameters are positional and many
   * share a type, such as the long run of TextView parameters; swapping two of them in the call
   * from bind would still compile but would wire a field to the wrong view, so this parameter list
   * and bind's argument list must be kept in the same order.
   */
  private FragmentAccessTagBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull Button btnDestroyTag, @NonNull Button btnLockTag, @NonNull Button btnRead,
      @NonNull Button btnReadTag, @NonNull Button btnSelect, @NonNull Button btnWriteTag,
      @NonNull CheckBox cbBlockWrite, @NonNull CheckBox cbCustomRead, @NonNull CheckBox cbGb,
      @NonNull ConstraintLayout clLog, @NonNull ConstraintLayout clScrollParent,
      @NonNull CardView cvList, @NonNull EditText etAccessCode, @NonNull EditText etDataInput,
      @NonNull EditText etDataLength, @NonNull EditText etDestroy, @NonNull EditText etEpc,
      @NonNull EditText etPwdLength, @NonNull EditText etPwdStartAddress,
      @NonNull EditText etStartAddress, @NonNull EditText etTidLength,
      @NonNull EditText etTidStartAddress, @NonNull EditText etUserLength,
      @NonNull EditText etUserStartAddress, @NonNull EditText etWriteDataLength,
      @NonNull EditText etWriteStartAddress, @NonNull Group groupMb,
      @NonNull HorizontalScrollView hsvList, @NonNull ImageView ivArrow,
      @NonNull ImageView ivListArrow, @NonNull LinearLayout llParent,
      @NonNull RecyclerView recycler, @NonNull NiceSpinner spAccessArea,
      @NonNull NiceSpinner spLimitArea, @NonNull NiceSpinner spLockArea,
      @NonNull NiceSpinner spReadModeArea, @NonNull NiceSpinner spReadSessionArea,
      @NonNull NiceSpinner spReadTargetArea, @NonNull NiceSpinner spUserSubArea,
      @NonNull NiceSpinner spWriteAccessArea, @NonNull TextView tvAccessAreaTip,
      @NonNull TextView tvAntId, @NonNull TextView tvCrc, @NonNull TextView tvData,
      @NonNull TextView tvDataInputTip, @NonNull TextView tvDataLen, @NonNull TextView tvDataLengthTip,
      @NonNull TextView tvDestroyPasswordTip, @NonNull TextView tvDestroyTip,
      @NonNull TextView tvFilterAction, @NonNull TextView tvFilterId,
      @NonNull TextView tvFilterLength, @NonNull TextView tvFilterSession,
      @NonNull TextView tvLockAreaTip, @NonNull TextView tvLockLimitTip,
      @NonNull TextView tvLockTagTip, @NonNull TextView tvLogTip, @NonNull TextView tvMatchTip,
      @NonNull TextView tvOther, @NonNull TextView tvPasswordTip, @NonNull TextView tvPwdLengthTip,
      @NonNull TextView tvPwdStartAddressTip, @NonNull TextView tvReadModeTip,
      @NonNull TextView tvReadSessionTip, @NonNull TextView tvReadTargetTip,
      @NonNull TextView tvReadTip, @NonNull TextView tvStartAddressTip,
      @NonNull TextView tvTidLengthTip, @NonNull TextView tvTidStartAddressTip,
      @NonNull TextView tvUserLengthTip, @NonNull TextView tvUserStartAddressTip,
      @NonNull TextView tvWriteAccessAreaTip, @NonNull TextView tvWriteDataLengthTip,
      @NonNull TextView tvWriteStartAddressTip, @NonNull TextView tvWriteTip, @NonNull View vLine,
      @NonNull View vTopLine) {
    // Plain assignments with no checks of their own; the non-null annotations hold only because
    // bind tests each value before making this call.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDestroyTag = btnDestroyTag;
    this.btnLockTag = btnLockTag;
    this.btnRead = btnRead;
    this.btnReadTag = btnReadTag;
    this.btnSelect = btnSelect;
    this.btnWriteTag = btnWriteTag;
    this.cbBlockWrite = cbBlockWrite;
    this.cbCustomRead = cbCustomRead;
    this.cbGb = cbGb;
    this.clLog = clLog;
    this.clScrollParent = clScrollParent;
    this.cvList = cvList;
    this.etAccessCode = etAccessCode;
    this.etDataInput = etDataInput;
    this.etDataLength = etDataLength;
    this.etDestroy = etDestroy;
    this.etEpc = etEpc;
    this.etPwdLength = etPwdLength;
    this.etPwdStartAddress = etPwdStartAddress;
    this.etStartAddress = etStartAddress;
    this.etTidLength = etTidLength;
    this.etTidStartAddress = etTidStartAddress;
    this.etUserLength = etUserLength;
    this.etUserStartAddress = etUserStartAddress;
    this.etWriteDataLength = etWriteDataLength;
    this.etWriteStartAddress = etWriteStartAddress;
    this.groupMb = groupMb;
    this.hsvList = hsvList;
    this.ivArrow = ivArrow;
    this.ivListArrow = ivListArrow;
    this.llParent = llParent;
    this.recycler = recycler;
    this.spAccessArea = spAccessArea;
    this.spLimitArea = spLimitArea;
    this.spLockArea = spLockArea;
    this.spReadModeArea = spReadModeArea;
    this.spReadSessionArea = spReadSessionArea;
    this.spReadTargetArea = spReadTargetArea;
    this.spUserSubArea = spUserSubArea;
    this.spWriteAccessArea = spWriteAccessArea;
    this.tvAccessAreaTip = tvAccessAreaTip;
    this.tvAntId = tvAntId;
    this.tvCrc = tvCrc;
    this.tvData = tvData;
    this.tvDataInputTip = tvDataInputTip;
    this.tvDataLen = tvDataLen;
    this.tvDataLengthTip = tvDataLengthTip;
    this.tvDestroyPasswordTip = tvDestroyPasswordTip;
    this.tvDestroyTip = tvDestroyTip;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.tvLockAreaTip = tvLockAreaTip;
    this.tvLockLimitTip = tvLockLimitTip;
    this.tvLockTagTip = tvLockTagTip;
    this.tvLogTip = tvLogTip;
    this.tvMatchTip = tvMatchTip;
    this.tvOther = tvOther;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPwdLengthTip = tvPwdLengthTip;
    this.tvPwdStartAddressTip = tvPwdStartAddressTip;
    this.tvReadModeTip = tvReadModeTip;
    this.tvReadSessionTip = tvReadSessionTip;
    this.tvReadTargetTip = tvReadTargetTip;
    this.tvReadTip = tvReadTip;
    this.tvStartAddressTip = tvStartAddressTip;
    this.tvTidLengthTip = tvTidLengthTip;
    this.tvTidStartAddressTip = tvTidStartAddressTip;
    this.tvUserLengthTip = tvUserLengthTip;
    this.tvUserStartAddressTip = tvUserStartAddressTip;
    this.tvWriteAccessAreaTip = tvWriteAccessAreaTip;
    this.tvWriteDataLengthTip = tvWriteDataLengthTip;
    this.tvWriteStartAddressTip = tvWriteStartAddressTip;
    this.tvWriteTip = tvWriteTip;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers get the
   * root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. With no parent,
   * the inflater has no ViewGroup from which to build layout params, so the root's own layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentAccessTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is harmless here because attachToParent is false, so the addView call in the
    // other overload is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit the parent's type even though
   * attaching is done separately. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentAccessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; bind needs that root and would search the wrong hierarchy if given parent.
    View root = inflater.inflate(R.layout.fragment_access_tag, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, the
    // next line throws NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the inflated root is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds every required id, whether it came from the inflate
   * overloads or was inflated elsewhere. The checks run in the order below and stop at the first
   * null, so only one missing id is reported per call even when several are absent.
   */
  @NonNull
  public static FragmentAccessTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with break. When
    // every lookup succeeds, the return inside the block means the error code after it is never
    // reached; when the block is left early, id still holds the id whose view was missing.
    missingId: {
      // id is assigned before the lookup, not after, which keeps the error message accurate;
      // setting it after the null check would make a failure report the previous view's id.
      id = R.id.btn_clear;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup or when nothing matches. Its result type is
      // inferred from the variable, so a view found under the right id but of a different class
      // fails here with ClassCastException.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_destroy_tag;
      Button btnDestroyTag = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroyTag == null) {
        break missingId;
      }

      id = R.id.btn_lock_tag;
      Button btnLockTag = ViewBindings.findChildViewById(rootView, id);
      if (btnLockTag == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // btnReadTag, cbGb, groupMb, spAccessArea and spUserSubArea use camelCase resource ids,
      // while the ids around them are snake_case, so renaming either kind in the layout means
      // changing the matching R.id reference here.
      id = R.id.btnReadTag;
      Button btnReadTag = ViewBindings.findChildViewById(rootView, id);
      if (btnReadTag == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_write_tag;
      Button btnWriteTag = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteTag == null) {
        break missingId;
      }

      id = R.id.cb_block_write;
      CheckBox cbBlockWrite = ViewBindings.findChildViewById(rootView, id);
      if (cbBlockWrite == null) {
        break missingId;
      }

      id = R.id.cb_custom_read;
      CheckBox cbCustomRead = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomRead == null) {
        break missingId;
      }

      id = R.id.cbGb;
      CheckBox cbGb = ViewBindings.findChildViewById(rootView, id);
      if (cbGb == null) {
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

      id = R.id.et_data_input;
      EditText etDataInput = ViewBindings.findChildViewById(rootView, id);
      if (etDataInput == null) {
        break missingId;
      }

      id = R.id.et_data_length;
      EditText etDataLength = ViewBindings.findChildViewById(rootView, id);
      if (etDataLength == null) {
        break missingId;
      }

      id = R.id.et_destroy;
      EditText etDestroy = ViewBindings.findChildViewById(rootView, id);
      if (etDestroy == null) {
        break missingId;
      }

      id = R.id.et_epc;
      EditText etEpc = ViewBindings.findChildViewById(rootView, id);
      if (etEpc == null) {
        break missingId;
      }

      id = R.id.et_pwd_length;
      EditText etPwdLength = ViewBindings.findChildViewById(rootView, id);
      if (etPwdLength == null) {
        break missingId;
      }

      id = R.id.et_pwd_start_address;
      EditText etPwdStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPwdStartAddress == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      EditText etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.et_tid_length;
      EditText etTidLength = ViewBindings.findChildViewById(rootView, id);
      if (etTidLength == null) {
        break missingId;
      }

      id = R.id.et_tid_start_address;
      EditText etTidStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etTidStartAddress == null) {
        break missingId;
      }

      id = R.id.et_user_length;
      EditText etUserLength = ViewBindings.findChildViewById(rootView, id);
      if (etUserLength == null) {
        break missingId;
      }

      id = R.id.et_user_start_address;
      EditText etUserStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserStartAddress == null) {
        break missingId;
      }

      id = R.id.et_write_data_length;
      EditText etWriteDataLength = ViewBindings.findChildViewById(rootView, id);
      if (etWriteDataLength == null) {
        break missingId;
      }

      id = R.id.et_write_start_address;
      EditText etWriteStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etWriteStartAddress == null) {
        break missingId;
      }

      id = R.id.groupMb;
      Group groupMb = ViewBindings.findChildViewById(rootView, id);
      if (groupMb == null) {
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

      // The root is cast instead of looked up, because findChildViewById never matches rootView
      // itself. The cast runs only after every lookup above has passed, so a root that is not a
      // LinearLayout fails here with ClassCastException, while a view missing earlier in the list
      // is reported first.
      LinearLayout llParent = (LinearLayout) rootView;

      // The cast above leaves id unchanged, and it is reassigned here before the next lookup, so a
      // missing recycler is still reported under its own id.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spAccessArea;
      NiceSpinner spAccessArea = ViewBindings.findChildViewById(rootView, id);
      if (spAccessArea == null) {
        break missingId;
      }

      id = R.id.sp_limit_area;
      NiceSpinner spLimitArea = ViewBindings.findChildViewById(rootView, id);
      if (spLimitArea == null) {
        break missingId;
      }

      id = R.id.sp_lock_area;
      NiceSpinner spLockArea = ViewBindings.findChildViewById(rootView, id);
      if (spLockArea == null) {
        break missingId;
      }

      id = R.id.sp_read_mode_area;
      NiceSpinner spReadModeArea = ViewBindings.findChildViewById(rootView, id);
      if (spReadModeArea == null) {
        break missingId;
      }

      id = R.id.sp_read_session_area;
      NiceSpinner spReadSessionArea = ViewBindings.findChildViewById(rootView, id);
      if (spReadSessionArea == null) {
        break missingId;
      }

      id = R.id.sp_read_target_area;
      NiceSpinner spReadTargetArea = ViewBindings.findChildViewById(rootView, id);
      if (spReadTargetArea == null) {
        break missingId;
      }

      id = R.id.spUserSubArea;
      NiceSpinner spUserSubArea = ViewBindings.findChildViewById(rootView, id);
      if (spUserSubArea == null) {
        break missingId;
      }

      id = R.id.sp_write_access_area;
      NiceSpinner spWriteAccessArea = ViewBindings.findChildViewById(rootView, id);
      if (spWriteAccessArea == null) {
        break missingId;
      }

      id = R.id.tv_access_area_tip;
      TextView tvAccessAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessAreaTip == null) {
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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_input_tip;
      TextView tvDataInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInputTip == null) {
        break missingId;
      }

      id = R.id.tv_data_len;
      TextView tvDataLen = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLen == null) {
        break missingId;
      }

      id = R.id.tv_data_length_tip;
      TextView tvDataLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_destroy_password_tip;
      TextView tvDestroyPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_destroy_tip;
      TextView tvDestroyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyTip == null) {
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

      id = R.id.tv_lock_area_tip;
      TextView tvLockAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAreaTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_limit_tip;
      TextView tvLockLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_lock_tag_tip;
      TextView tvLockTagTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTagTip == null) {
        break missingId;
      }

      id = R.id.tv_log_tip;
      TextView tvLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTip == null) {
        break missingId;
      }

      id = R.id.tv_match_tip;
      TextView tvMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTip == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_length_tip;
      TextView tvPwdLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_start_address_tip;
      TextView tvPwdStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdStartAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_read_mode_tip;
      TextView tvReadModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadModeTip == null) {
        break missingId;
      }

      id = R.id.tv_read_session_tip;
      TextView tvReadSessionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSessionTip == null) {
        break missingId;
      }

      id = R.id.tv_read_target_tip;
      TextView tvReadTargetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTargetTip == null) {
        break missingId;
      }

      id = R.id.tv_read_tip;
      TextView tvReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTip == null) {
        break missingId;
      }

      id = R.id.tv_start_address_tip;
      TextView tvStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_tid_length_tip;
      TextView tvTidLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTidLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_tid_start_address_tip;
      TextView tvTidStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTidStartAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_user_length_tip;
      TextView tvUserLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_user_start_address_tip;
      TextView tvUserStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStartAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_write_access_area_tip;
      TextView tvWriteAccessAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteAccessAreaTip == null) {
        break missingId;
      }

      id = R.id.tv_write_data_length_tip;
      TextView tvWriteDataLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteDataLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_write_start_address_tip;
      TextView tvWriteStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteStartAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_write_tip;
      TextView tvWriteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the next statement means every lookup in the
      // block has succeeded.
      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast again here instead of reusing llParent, but both casts apply to the same
      // object, so rootView and llParent end up identical. The argument order must match the
      // private constructor exactly.
      return new FragmentAccessTagBinding((LinearLayout) rootView, btnClear, btnDestroyTag,
          btnLockTag, btnRead, btnReadTag, btnSelect, btnWriteTag, cbBlockWrite, cbCustomRead, cbGb,
          clLog, clScrollParent, cvList, etAccessCode, etDataInput, etDataLength, etDestroy, etEpc,
          etPwdLength, etPwdStartAddress, etStartAddress, etTidLength, etTidStartAddress,
          etUserLength, etUserStartAddress, etWriteDataLength, etWriteStartAddress, groupMb,
          hsvList, ivArrow, ivListArrow, llParent, recycler, spAccessArea, spLimitArea, spLockArea,
          spReadModeArea, spReadSessionArea, spReadTargetArea, spUserSubArea, spWriteAccessArea,
          tvAccessAreaTip, tvAntId, tvCrc, tvData, tvDataInputTip, tvDataLen, tvDataLengthTip,
          tvDestroyPasswordTip, tvDestroyTip, tvFilterAction, tvFilterId, tvFilterLength,
          tvFilterSession, tvLockAreaTip, tvLockLimitTip, tvLockTagTip, tvLogTip, tvMatchTip,
          tvOther, tvPasswordTip, tvPwdLengthTip, tvPwdStartAddressTip, tvReadModeTip,
          tvReadSessionTip, tvReadTargetTip, tvReadTip, tvStartAddressTip, tvTidLengthTip,
          tvTidStartAddressTip, tvUserLengthTip, tvUserStartAddressTip, tvWriteAccessAreaTip,
          tvWriteDataLengthTip, tvWriteStartAddressTip, tvWriteTip, vLine, vTopLine);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // returns the full package:type/entry form; for example, if tv_ant_id is found but tv_crc is
    // not, the name ends in id/tv_crc rather than being a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists on this path: the views already found in the block are dropped, and
    // callers see a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
