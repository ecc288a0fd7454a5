/*
 * Exposes every view of the comment_add layout as a typed field: a publish button, two category
 * and content sections, a text input with a counter text, three radio buttons in a radio group, a
 * history link text, two plain views and an included toolbar. Instances come only from bind,
 * reached either directly or through the inflate overloads. bind looks up thirteen children in a
 * fixed order and stops at the first missing one. The included toolbar is bound as its own nested
 * binding at its point in that order, before the radio buttons are searched.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CommentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ConstraintLayout clCommentCategory;

  @NonNull
  public final ConstraintLayout clCommentContent;

  @NonNull
  public final EditText etContent;

  /**
   * Holds the nested binding produced from the included toolbar view, not the raw View; the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final RadioButton rbContentAdvise;

  @NonNull
  public final RadioButton rbFunctionalAdvise;

  @NonNull
  public final RadioButton rbUseProblem;

  @NonNull
  public final RadioGroup rgCommentCategory;

  @NonNull
  public final TextView tvCheckHistoryComment;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final View viewCommentCategory;

  @NonNull
  public final View viewCommentContent;

  private CommentAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
      @NonNull ConstraintLayout clCommentCategory, @NonNull ConstraintLayout clCommentContent,
      @NonNull EditText etContent, @NonNull ViewAppBarBinding incToolbar,
      @NonNull RadioButton rbContentAdvise, @NonNull RadioButton rbFunctionalAdvise,
      @NonNull RadioButton rbUseProblem, @NonNull RadioGroup rgCommentCategory,
      @NonNull TextView tvCheckHistoryComment, @NonNull TextView tvContentNum,
      @NonNull View viewCommentCategory, @NonNull View viewCommentContent) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clCommentCategory = clCommentCategory;
    this.clCommentContent = clCommentContent;
    this.etContent = etContent;
    this.incToolbar = incToolbar;
    this.rbContentAdvise = rbContentAdvise;
    this.rbFunctionalAdvise = rbFunctionalAdvise;
    this.rbUseProblem = rbUseProblem;
    this.rgCommentCategory = rgCommentCategory;
    this.tvCheckHistoryComment = tvCheckHistoryComment;
    this.tvContentNum = tvContentNum;
    this.viewCommentCategory = viewCommentCategory;
    this.viewCommentContent = viewCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. If
    // attachToParent is true, it is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentAddBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. A break leaves id at the failing child's resource id.
    // For instance, if rb_use_problem is missing, the five children before it and the toolbar
    // binding have already been built, and rg_comment_category and later children are never looked
    // up.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cl_comment_category;
      ConstraintLayout clCommentCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCommentCategory == null) {
        break missingId;
      }

      id = R.id.cl_comment_content;
      ConstraintLayout clCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (clCommentContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The include is found like any other child, and its root must carry inc_toolbar. Only after
      // this null check is the found view passed to ViewAppBarBinding.bind, so a missing include
      // is reported here under inc_toolbar.
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // What happens if the included layout itself lacks a child is decided inside
      // ViewAppBarBinding.bind, before control returns to this method.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.rb_content_advise;
      RadioButton rbContentAdvise = ViewBindings.findChildViewById(rootView, id);
      if (rbContentAdvise == null) {
        break missingId;
      }

      id = R.id.rb_functional_advise;
      RadioButton rbFunctionalAdvise = ViewBindings.findChildViewById(rootView, id);
      if (rbFunctionalAdvise == null) {
        break missingId;
      }

      id = R.id.rb_use_problem;
      RadioButton rbUseProblem = ViewBindings.findChildViewById(rootView, id);
      if (rbUseProblem == null) {
        break missingId;
      }

      id = R.id.rg_comment_category;
      RadioGroup rgCommentCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCommentCategory == null) {
        break missingId;
      }

      id = R.id.tv_check_history_comment;
      TextView tvCheckHistoryComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckHistoryComment == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.view_comment_category;
      View viewCommentCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentCategory == null) {
        break missingId;
      }

      id = R.id.view_comment_content;
      View viewCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed. A different
      // root type fails here with ClassCastException even though every child was found.
      return new CommentAddBinding((ConstraintLayout) rootView, btnPublish, clCommentCategory,
          clCommentContent, etContent, binding_incToolbar, rbContentAdvise, rbFunctionalAdvise,
          rbUseProblem, rgCommentCategory, tvCheckHistoryComment, tvContentNum, viewCommentCategory,
          viewCommentContent);
    }
    // Reached only through a break. The missing child's resource name is placed in a
    // NullPointerException, so a caller never receives a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
