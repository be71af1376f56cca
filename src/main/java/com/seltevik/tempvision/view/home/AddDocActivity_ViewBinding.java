/*
 * Connects AddDocActivity's view fields and its click handler to the views under a given root. The
 * constructor looks up the name field, avatar and title by id, and routes clicks on the avatar,
 * save and back views to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners, and a second call throws IllegalStateException.
 */
package com.seltevik.tempvision.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.RoundImageView;

public class AddDocActivity_ViewBinding implements Unbinder {
  private AddDocActivity target;

  private View viewBabyPic;

  private View viewBackLayout;

  private View viewSaveTv;

  public AddDocActivity_ViewBinding(AddDocActivity target) {
    // Uses the activity window's decor view as the lookup root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDocActivity_ViewBinding(final AddDocActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the error message names
    // the field or method involved.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.baby_pic, "field 'mAvatar' and method 'onViewClicked'");
    target.mAvatar = Utils.castView(view, R.id.baby_pic, "field 'mAvatar'", RoundImageView.class);
    viewBabyPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.search, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    viewSaveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.mAvatar = null;
    target.mTitle = null;

    // Removes each listener so the views stop referencing the activity, then drops the view
    // references.
    viewBabyPic.setOnClickListener(null);
    viewBabyPic = null;
    viewSaveTv.setOnClickListener(null);
    viewSaveTv = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
  }
}
