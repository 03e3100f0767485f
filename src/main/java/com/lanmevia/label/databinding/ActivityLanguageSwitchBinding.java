/*
 * Gives typed access to the language switch screen: a LinearLayout root holding a set button, a
 * card, a RadioGroup and four radio buttons. Callers get an instance through inflate, which builds
 * the layout and forwards it to bind, or by calling bind on an existing tree. bind fetches all
 * seven children by id before constructing, so a caller holding the result can use any field
 * without a null check.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanmevia.label.R;

public final class ActivityLanguageSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSet;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChinese;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbJapanese;

  @NonNull
  public final RadioButton rbNormal;

  private ActivityLanguageSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSet, @NonNull MaterialCardView cv1,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbChinese, @NonNull RadioButton rbEnglish,
      @NonNull RadioButton rbJapanese, @NonNull RadioButton rbNormal) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.cv1 = cv1;
    this.radioGroup = radioGroup;
    this.rbChinese = rbChinese;
    this.rbEnglish = rbEnglish;
    this.rbJapanese = rbJapanese;
    this.rbNormal = rbNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not built from
    // any container and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit: a null from any lookup breaks out with id
    // still set to that lookup's id. With rb_english absent, btn_set through rb_chinese resolve,
    // id becomes R.id.rb_english, and the rb_japanese and rb_normal lookups never run.
    missingId: {
      id = R.id.btn_set;
      MaterialButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cv1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_chinese;
      RadioButton rbChinese = ViewBindings.findChildViewById(rootView, id);
      if (rbChinese == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_japanese;
      RadioButton rbJapanese = ViewBindings.findChildViewById(rootView, id);
      if (rbJapanese == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type;
      // any other root type throws ClassCastException here.
      return new ActivityLanguageSwitchBinding((LinearLayout) rootView, btnSet, cv1, radioGroup,
          rbChinese, rbEnglish, rbJapanese, rbNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
