/*
 * Binds the questionnaire_item_single_choice layout, which has four required children: a
 * ConstraintLayout, an EditText, a RadioButton and a TextView. Unlike the other bindings here,
 * inflate requires a parent, inflates the layout's views straight into it, and binds against the
 * parent, so getRoot returns that parent rather than a view of the layout. bind looks each child
 * up by id and fails on the first one absent.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuestionnaireItemSingleChoiceBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container was passed in, not a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvContentNum;

  private QuestionnaireItemSingleChoiceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etContent,
      @NonNull RadioButton radioButton, @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etContent = etContent;
    this.radioButton = radioButton;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front since the layout is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no separate addView is needed.
    inflater.inflate(R.layout.questionnaire_item_single_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnaireItemSingleChoiceBinding bind(@NonNull View rootView) {
    // On the first missing child, jump out and report its id.
    int id;
    // Checks run in the order cl_content, et_content, radioButton, tv_content_num; if both of the
    // last two are missing, only radioButton is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      return new QuestionnaireItemSingleChoiceBinding(rootView, clContent, etContent, radioButton,
          tvContentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
